/*
 * Shows a leaderboard from two parallel public arrays, name and score, which the caller must
 * assign before the list first asks for its count. Each row shows a 1-based rank, the name, and
 * the score formatted as elapsed time.
 */
package com.developer.wsearchroid.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.developer.wsearchroid.ui.R;

public class ScoreCardListAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater mInflater;
	public String[] name;
	public long[] score;

	public ScoreCardListAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count comes from name alone, so score must be at least as long as name.
		return name.length;
	}

	@Override
	public Object getItem(int position) {
		return name[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.scorecardlist_item, null);
			holder = new ViewHolder();
			holder.txtView_serialno = (TextView) convertView.findViewById(R.id.txtview_serialno);
			holder.txtView_name = (TextView) convertView.findViewById(R.id.txtview_name);
			holder.txtView_score = (TextView) convertView.findViewById(R.id.txtview_score);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtView_serialno.setText(String.valueOf(position + 1));
		holder.txtView_name.setText(name[position]);
		// A 0 score marks an unused slot, as written by saveDefault10TopScorer, and is shown as
		// "--" instead of a time.
		if (score[position] == 0) {
			holder.txtView_score.setText("--");
		} else {
			// Scores are in milliseconds; dividing by 1000 gives whole seconds for
			// formatElapsedTime, e.g. 125000 becomes 125 and shows as "02:05".
			holder.txtView_score.setText(DateUtils.formatElapsedTime(score[position] / 1000));
		}

		return convertView;
	}

	public class ViewHolder {
		public TextView txtView_serialno;
		public TextView txtView_name;
		public TextView txtView_score;
	}

}
