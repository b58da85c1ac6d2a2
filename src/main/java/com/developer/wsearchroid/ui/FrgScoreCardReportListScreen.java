/*
 * Fragment that shows one difficulty's top scorer in a list. The report type chosen through
 * setScoreCardReport_Type decides which name and score are read from PersistentStorage into the
 * adapter when the view is built. The list also gets a bold column-title header and a multi-line
 * hint footer.
 */
package com.developer.wsearchroid.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.developer.wsearchroid.adapter.ScoreCardListAdapter;
import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.biz.PersistentStorage;

public class FrgScoreCardReportListScreen extends Fragment {

	private ScoreCardListAdapter scorecardlistadapter;
	private ListView lstview_scorereport = null;
	Context context = null;
	/**
	 * Stays -1 until set; only 0, 1 and 2 (Easy, Medium, Hard) load data, and any other value
	 * leaves the adapter's name and score untouched.
	 */
	private int scorecardreport_type = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * context is assigned here before initalizeUI, which passes it to PersistentStorage.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View view = initalizeUI(inflater, container, savedInstanceState);
		return view;
	}

	private View initalizeUI(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.scorecardlayout, container, false);
		lstview_scorereport = (ListView) view.findViewById(R.id.listview_scorecard);

		scorecardlistadapter = new ScoreCardListAdapter(view.getContext());
		// Header and footer are added before setAdapter, which older ListView versions require.
		addHeaderToListScorboard(inflater);

		// The type is read only at view creation, so setScoreCardReport_Type must be called before
		// the fragment's view is created; calling it later has no effect on a view already built.
		if (scorecardreport_type == 0) {
			scorecardlistadapter.name = PersistentStorage.getTopScorerName(context, Constants.Easy);
			scorecardlistadapter.score = PersistentStorage.getTopScorerScore(context, Constants.Easy);
		} else if (scorecardreport_type == 1) {
			scorecardlistadapter.name = PersistentStorage.getTopScorerName(context, Constants.Medium);
			scorecardlistadapter.score = PersistentStorage.getTopScorerScore(context, Constants.Medium);
		} else if (scorecardreport_type == 2) {
			scorecardlistadapter.name = PersistentStorage.getTopScorerName(context, Constants.Hard);
			scorecardlistadapter.score = PersistentStorage.getTopScorerScore(context, Constants.Hard);
		}

		// A platform single-line item layout is reused as the footer and made multi-line so the
		// hint wraps; size 12 is in sp and the padding of 5 is in pixels.
		View footer = inflater.inflate(android.R.layout.simple_spinner_item, null);
		TextView texthintdesc = (TextView) footer.findViewById(android.R.id.text1);
		texthintdesc.setText(getResources().getString(R.string.puzzlesolvedusinghint));
		texthintdesc.setSingleLine(false);
		texthintdesc.setTextColor(getResources().getColor(R.color.bgcolordark));
		texthintdesc.setTextSize(12);
		texthintdesc.setTypeface(Typeface.DEFAULT_BOLD);
		texthintdesc.setPadding(5, 5, 5, 5);
		lstview_scorereport.addFooterView(footer);

		lstview_scorereport.setAdapter(scorecardlistadapter);

		return view;
	}

	/**
	 * Builds the header from the scorecardlist_item layout, filling its serial-number, name and
	 * score cells with bold titles.
	 */
	private void addHeaderToListScorboard(LayoutInflater inflater) {
		View footer = inflater.inflate(R.layout.scorecardlist_item, null);
		TextView txtserialno = (TextView) footer.findViewById(R.id.txtview_serialno);
		txtserialno.setText(getResources().getString(R.string.scoreboard_serialno));
		txtserialno.setTypeface(Typeface.DEFAULT_BOLD);

		TextView txtname = (TextView) footer.findViewById(R.id.txtview_name);
		txtname.setText(getResources().getString(R.string.scoreboard_name));
		txtname.setTypeface(Typeface.DEFAULT_BOLD);

		TextView txtscore = (TextView) footer.findViewById(R.id.txtview_score);
		txtscore.setText(getResources().getString(R.string.scoreboard_score));
		txtscore.setTypeface(Typeface.DEFAULT_BOLD);

		lstview_scorereport.addHeaderView(footer);
	}

	public void setScoreCardReport_Type(int scorecardtype) {
		this.scorecardreport_type = scorecardtype;
	}
}
