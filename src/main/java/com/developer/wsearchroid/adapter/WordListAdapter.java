/*
 * Shows the words to find in a grid, one cell per wordlist entry, using the same stored font and
 * case settings as the alphabet board. chkstatusflag runs parallel to the list, one flag per word;
 * callers set a flag to true to mark that word as found. Found words are drawn green, and the rest
 * follow the board's changefontcolor flag. The flag array's length is fixed at the list size when
 * the adapter is built.
 */
package com.developer.wsearchroid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.developer.wsearchroid.biz.PersistentStorage;
import com.developer.wsearchroid.ui.R;
import com.developer.wsearchroid.ui.WordBoard;
import com.developer.wsearchroid.util.Utility;

import java.util.ArrayList;

public class WordListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater mInflater;
	private ArrayList<String> wordlist;
	public boolean[] chkstatusflag;
	WordBoard wordboard;
	public boolean isFontUppercase;
	public Typeface tf;

	public WordListAdapter(ArrayList<String> wordlistobj, Context context, WordBoard wordboardobj) {
		this.context = context;
		this.wordlist = wordlistobj;
		this.wordboard = wordboardobj;
		mInflater = LayoutInflater.from(context);

		// All flags start false, and index i refers to wordlist position i.
		chkstatusflag = new boolean[wordlist.size()];
		tf = Utility.getFontTypeface(context, PersistentStorage.getFontSetting(context));
		// A stored 0, which is also the default when nothing is saved, selects uppercase.
		if (PersistentStorage.getFontcase(context) == 0) {
			isFontUppercase = true;
		}
	}

	@Override
	public int getCount() {
		return wordlist.size();
	}

	@Override
	public Object getItem(int position) {
		return wordlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.griditem_wordlist, null);
			holder = new ViewHolder();
			holder.txtView_word = (TextView) convertView.findViewById(R.id.textview_itemword);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtView_word.setTypeface(tf);

		if (isFontUppercase) {
			holder.txtView_word.setText(wordlist.get(position).toString().toUpperCase());
		} else {
			holder.txtView_word.setText(wordlist.get(position).toString().toLowerCase());
		}

		// The found color takes precedence, so a found word stays green whatever changefontcolor
		// says.
		if (chkstatusflag[position]) {
			holder.txtView_word.setTextColor(Color.parseColor("#00B718"));
		} else {

			// Unfound words use the same white/dark choice as the alphabet cells, so both grids
			// match.
			if (wordboard.changefontcolor == true) {
				holder.txtView_word.setTextColor(wordboard.getResources().getColor(R.color.white));
			} else {
				holder.txtView_word.setTextColor(wordboard.getResources().getColor(R.color.bgcolordark));
			}
		}

		return convertView;
	}

	public class ViewHolder {
		public TextView txtView_word;
	}

}
