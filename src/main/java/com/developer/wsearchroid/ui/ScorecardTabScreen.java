/*
 * Shows a score board for each of three difficulty levels as tabs, each tab starting
 * ScoreBoardScreen with an Intent that carries its level. onCreate sets the layout, caches the
 * TabHost, adds the tabs with their backgrounds, and then widens every tab indicator. setTabWidth
 * reads the cached field, so it must run after that field is set and after the tabs exist.
 */
package com.developer.wsearchroid.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.developer.wsearchroid.biz.Constants;

/**
 * {@link ScorecardTabScreen} shows the ScoreBoardScreen for each difficulty
 * level as Tabs.
 */
public class ScorecardTabScreen extends TabActivity {
	private TabHost tabHost = null;
	/** The gesture threshold expressed in dp. */
	private static final float GESTURE_THRESHOLD_DP = 16.0f;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecardtablayout);
		tabHost = getTabHost();
		initalizeUI();
		setTabWidth();
	}

	public void initalizeUI() {
		// Adding three tabs
		TabHost tabHost = getTabHost();
		// The order of these addTab calls fixes the child indices 0 to 2 that the background calls
		// below rely on.
		tabHost.addTab(createTab(ScoreBoardScreen.class, "easylevel",
				"Easy Level", Constants.Easy));
		tabHost.addTab(createTab(ScoreBoardScreen.class, "mediumlevel",
				"Medium Level", Constants.Medium));
		tabHost.addTab(createTab(ScoreBoardScreen.class, "hardlevel",
				"Hard Level", Constants.Hard));
		// setting tab background
		tabHost.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.customtabbg);
		tabHost.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.customtabbg);
		tabHost.getTabWidget().getChildAt(2)
				.setBackgroundResource(R.drawable.customtabbg);
	}

	private TabHost.TabSpec createTab(final Class<?> intentClass,
			final String tag, final String title, final int difficultylevel) {

		Bundle bld = new Bundle();
		// The level is stored under a key read from a string resource, so ScoreBoardScreen must
		// read the same resource to find it.
		bld.putInt(getResources().getString(
				R.string.difficultylevel_persistentkey), difficultylevel);
		Intent intent = new Intent().setClass(this, intentClass);
		intent.putExtras(bld);
		// Custom tab indicator
		View tab = LayoutInflater.from(getTabHost().getContext()).inflate(
				R.layout.tabs_bg, null);
		((TextView) tab.findViewById(R.id.tabs_text)).setText(title);
		// Each tab pairs its tag with the inflated custom indicator and runs the Intent as the
		// tab's content activity.
		return getTabHost().newTabSpec(tag).setIndicator(tab).setContent(intent);
	}

	private void setTabWidth() {
		// With a density of 1.0 this gives 110 - 16.5 = 93.5, truncated to 93; with 2.0 it gives
		// 32.5 + 110 = 142.5, truncated to 142.
		int tabWidth = getSizeInPixel(110f);
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).getLayoutParams().width = tabWidth;
		}
	}

	/**
	 * Method to perform any action when tab change occurs
	 **/
	public void handleButtonClick() {
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
			}
		});
	}

	/**
	 * At density 1 or below, the scaled threshold plus 0.5 is subtracted from size; above 1 it is
	 * added. The int cast truncates toward zero.
	 */
	private int getSizeInPixel(final float size) {
		final float scale = getResources().getDisplayMetrics().density;
		int viewWidth;
		if (scale <= 1) {
			viewWidth = (int) (size - (scale * GESTURE_THRESHOLD_DP + 0.5f));
		} else {
			viewWidth = (int) ((scale * GESTURE_THRESHOLD_DP + 0.5f) + size);
		}

		return viewWidth;
	}

}
