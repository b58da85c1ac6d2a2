package com.developer.wsearchroid.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.developer.wsearchroid.adapter.ScoreCardListAdapter;
import com.developer.wsearchroid.biz.PersistentStorage;

/**
 * Class which initializes the user interface in the form of listview consisting of
 * the top scorers of the word search game.
 * The data set for generating the listview is obtained from Persistent Memory of the 
 * application via getTopScorerName() and getTopScorerScore() method of PersistentStorage
 * class.
 * @see PersistentStorage
 */

public class ScoreBoardScreen extends Activity{
	private ListView lst_scorecard=null;
	private ScoreCardListAdapter scorecardlistAdapter;
	public String[] name;
	public long[] score;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecardlayout);
		initalizeUI();
		handleClick();
	}

	/**
	 * Initializes the layout via findViewById resource method.
	 * The selected level info is obtained as an integer from the intent.
	 * The data set used to generate the listview is obtained from Persistent
	 * storage based upon level info. Thus the top scorers of a particular selected level 
	 * are displayed in scoreboard.
	 * @see PersistentStorage
	 */
	private void initalizeUI()
	{

		Bundle bdl=getIntent().getExtras();
		// The level is read under the key named by difficultylevel_persistentkey; getInt gives 0
		// when that key is absent.
		int difficultylevel=bdl.getInt(getResources().getString(R.string.  difficultylevel_persistentkey));
		name=PersistentStorage.getTopScorerName(this, difficultylevel);
		score=PersistentStorage.getTopScorerScore(this,difficultylevel);
		lst_scorecard=(ListView)findViewById(R.id.listview_scorecard);
		// Header and footer are added before setAdapter, because older Android versions reject
		// addHeaderView or addFooterView once an adapter is set.
		addHeaderToListScorboard();
		scorecardlistAdapter=new ScoreCardListAdapter(this);
		scorecardlistAdapter.name=name;
		scorecardlistAdapter.score=score;


		// Borrows the platform spinner item layout for its text1 view; setSingleLine(false) lets
		// the hint wrap over several lines.
		View footer = getLayoutInflater().inflate(android.R.layout.simple_spinner_item, null);
		TextView texthintdesc = (TextView) footer.findViewById(android.R.id.text1);
		texthintdesc.setText(getResources().getString(R.string.puzzlesolvedusinghint));
		texthintdesc.setSingleLine(false);
		texthintdesc.setTextColor(getResources().getColor(R.color.bgcolordark));
		texthintdesc.setTextSize(12.0f);
		texthintdesc.setTypeface(Typeface.DEFAULT_BOLD);
		texthintdesc.setPadding(5, 5, 5, 5);
		lst_scorecard.addFooterView(footer);

		lst_scorecard.setAdapter(scorecardlistAdapter);
	}

	/**
	 * Header is added to the listview representing the scoreboard.
	 */
	private void addHeaderToListScorboard(){
		// Reuses the scorecardlist_item layout and fills its three text views with the column
		// titles, so the header has the same columns as that layout.
		View footer = getLayoutInflater().inflate(R.layout.scorecardlist_item, null);
		TextView txtserialno = (TextView) footer.findViewById(R.id.txtview_serialno);
		txtserialno.setText(getResources().getString(R.string.scoreboard_serialno));
		txtserialno.setTypeface(Typeface.DEFAULT_BOLD);
		TextView txtname = (TextView) footer.findViewById(R.id.txtview_name);
		txtname.setText(getResources().getString(R.string.scoreboard_name));
		txtname.setTypeface(Typeface.DEFAULT_BOLD);
		TextView txtscore = (TextView) footer.findViewById(R.id.txtview_score);
		txtscore.setText(getResources().getString(R.string.scoreboard_score));
		txtscore.setTypeface(Typeface.DEFAULT_BOLD);
		lst_scorecard.addHeaderView(footer);
	}


	private void handleClick(){
	}



}
