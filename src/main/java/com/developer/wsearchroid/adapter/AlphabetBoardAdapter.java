/*
 * Supplies one text cell per entry of the board's alphabet array to a grid. Each cell is styled
 * with the stored font, a height equal to the column width passed in, and a color chosen by the
 * board's changefontcolor flag. Font typeface and case are read from PersistentStorage only once,
 * in the constructor, so a setting changed later takes effect only in a new adapter. Views are
 * recycled through a ViewHolder kept as the view's tag.
 */
package com.developer.wsearchroid.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.developer.wsearchroid.biz.PersistentStorage;
import com.developer.wsearchroid.ui.R;
import com.developer.wsearchroid.ui.WordBoard;
import com.developer.wsearchroid.util.Utility;

public class AlphabetBoardAdapter extends BaseAdapter {

	int colwid;
	Context mContext;
	public boolean isFontUppercase;
	private LayoutInflater mInflater;
	private WordBoard wordboard;
	public Typeface tf;

	public AlphabetBoardAdapter(Context c, WordBoard wtboard, int colWidth) {
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		wordboard = wtboard;
		colwid = colWidth;
		tf = Utility.getFontTypeface(mContext, PersistentStorage.getFontSetting(mContext));

		// getFontcase returns 0 when nothing is stored, so letters default to uppercase; any other
		// stored value leaves isFontUppercase false and shows them lowercase.
		if (PersistentStorage.getFontcase(mContext) == 0) {
			isFontUppercase = true;
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		return wordboard.alphabet.length;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.grid_itemalphabet, null);
			holder = new ViewHolder();
			holder.alphabet = (TextView) convertView.findViewById(R.id.textview_itemalphabet);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.alphabet.setTypeface(tf);
		// setHeight takes pixels, so colwid must already be a pixel size, not dp.
		holder.alphabet.setHeight(colwid);
		if (wordboard.changefontcolor== true)
		{
			holder.alphabet.setTextColor(wordboard.getResources().getColor(R.color.white));
		}
		else {
			holder.alphabet.setTextColor(wordboard.getResources().getColor(R.color.bgcolordark));
		}
		if (isFontUppercase) {
			holder.alphabet.setText(wordboard.alphabet[position].toUpperCase());
		} else {
			holder.alphabet.setText(wordboard.alphabet[position].toLowerCase());
		}

		return convertView;
	}

	public static int getDPI(int intValue, DisplayMetrics displayMetrics) {
		// Converts dp to pixels by scaling with densityDpi/160; e.g. 48 at 320 dpi gives
		// 48*320/160 = 96. The multiplication runs before the integer division, so truncation
		// happens only once, at the end.
		int output = displayMetrics.densityDpi * intValue / 160;
		return output;
	}

	public class ViewHolder {
		public TextView alphabet;
	}

}
