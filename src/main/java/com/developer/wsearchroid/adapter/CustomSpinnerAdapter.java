/*
 * Renders the settings spinner rows, each with a label from the string array. Depending on
 * spnrState, the label is drawn in that position's own typeface (Constants.Font), or a thumbnail
 * from mThumbId is added (Constants.Themes). The closed spinner and its dropdown both go through
 * getCustomView; only dropdown rows get the selection background. A fresh row is inflated on every
 * call, and convertView is not reused.
 */
package com.developer.wsearchroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.ui.R;
import com.developer.wsearchroid.util.Utility;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
	Context mcontext;
	private int[] mThemeThumbIds;
	private String[] spnr_text;
	private int spnrState;

	public CustomSpinnerAdapter(Context context, int textViewResourceId,String[] str_objects,int[] mThumbId,int spnrstate) {
		super(context, textViewResourceId, str_objects);
		this.mcontext = context;
		this.spnr_text = str_objects;
		this.mThemeThumbIds = mThumbId;
		this.spnrState = spnrstate;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent, true);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent, false);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent, boolean drawbgflag) {
		LayoutInflater inflater = ((LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		// Passing parent with false applies the parent's layout params without attaching the row;
		// the spinner adds it itself.
		View spnrItem = inflater.inflate(R.layout.customspinneritem, parent, false);
		if (drawbgflag) {
			spnrItem.setBackgroundDrawable(mcontext.getResources().getDrawable(R.drawable.spnritemselectbg));
		}
		TextView spnritem_label = (TextView) spnrItem.findViewById(R.id.itemspnr_txtview);

		// The row position doubles as the font index, the same mapping AlphabetBoardAdapter
		// applies to the stored font setting, so each row previews what choosing it would select.
		if (spnrState == Constants.Font) {
			spnritem_label.setTypeface(Utility.getFontTypeface(mcontext, position));
		}
		spnritem_label.setText(spnr_text[position]);

		if (spnrState == Constants.Themes) {
			// Thumbnails are optional; with a null array only the label shows, otherwise mThumbId
			// needs an entry for every string position.
			if (mThemeThumbIds != null) {
				ImageView spnritem_img = (ImageView) spnrItem.findViewById(R.id.itemspnr_image);
				spnritem_img.setImageResource(mThemeThumbIds[position]);
			}
		}
		return spnrItem;
	}
}
