/*
 * Settings screen that binds five spinners (theme, font, difficulty, letter case, sound) to values
 * in PersistentStorage. onCreate inflates the layout and builds each spinner's adapter. It then
 * attaches listeners that store the chosen position, and finally moves every spinner to its stored
 * position. Each setting is saved as the bare item index, so picking "Hard" stores 2 and picking
 * "Sound (Off)" stores 1. A boolean intent extra hides the difficulty row when true.
 */
package com.developer.wsearchroid.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.developer.wsearchroid.adapter.CustomSpinnerAdapter;
import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.biz.PersistentStorage;

public class AppSetting extends Activity implements View.OnClickListener {

	/**
	 * Theme labels pair by index with mThemeThumbIds: position 0 is "Default" with thumb_0 and
	 * position 7 is "Beach" with thumb_7, so both arrays must keep the same length and order.
	 */
	String[] spnrtheme_text = new String[] { "Default", "Board", "Page", "Sunset", "Wood", "Green", "Pink", "Beach" };
	String[] spnrfont_text = new String[] { "WordPuzzle", "WordPuzzle", "WordPuzzle", "WordPuzzle", "WordPuzzle", "WordPuzzle", "WordPuzzle", "WordPuzzle" };
	String[] spnrlevel_text = new String[] { "Easy", "Medium", "Hard"};
	String[] spnrfontcase_text = new String[] { "Upper Case", "Lower Case"};
	String[] spnrsndonoff_text = new String[] { "Sound (On)", "Sound (Off)"};

	private Spinner spnr_theme = null;
	private Spinner spnr_font = null;
	private Spinner spnr_difficultylevel = null;
	private Spinner spnr_fontcase = null;
	
	private Spinner spnr_sound = null;
	/**
	 * Read from the launching intent; MenuScreen passes false, so the difficulty row stays visible
	 * when this screen is opened from the main menu.
	 */
	boolean invokeUsingMenu = false;

	private int[] mThemeThumbIds = { R.drawable.thumb_0, R.drawable.thumb_1, R.drawable.thumb_2, R.drawable.thumb_3, R.drawable.thumb_4, R.drawable.thumb_5, R.drawable.thumb_6,
			R.drawable.thumb_7 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appsettinglayout);
		initalizeUI();
		handleClick();
		addSpnrListener();
	}

	public void initalizeUI() {
		// The launching intent must carry extras; with none, bdl is null and the getBoolean call
		// throws.
		Bundle bdl = getIntent().getExtras();
		invokeUsingMenu = bdl.getBoolean(getResources().getString(R.string.appsettingscreenfrommenu));
		
		spnr_theme = (Spinner) findViewById(R.id.customspnr_theme);
		spnr_font = (Spinner) findViewById(R.id.customspnr_font);
		spnr_difficultylevel = (Spinner) findViewById(R.id.customspnr_level);
		spnr_fontcase = (Spinner) findViewById(R.id.customspnr_fontcase);
		spnr_sound = (Spinner) findViewById(R.id.customspnr_sound);

		// last argument selects the setting type the adapter renders
		spnr_theme.setAdapter(new CustomSpinnerAdapter(this, R.layout.customspinneritem, spnrtheme_text, mThemeThumbIds, Constants.Themes));
		spnr_font.setAdapter(new CustomSpinnerAdapter(this, R.layout.customspinneritem, spnrfont_text, null, Constants.Font));
		spnr_difficultylevel.setAdapter(new CustomSpinnerAdapter(this, R.layout.customspinneritem, spnrlevel_text, null, Constants.Level));
		spnr_fontcase.setAdapter(new CustomSpinnerAdapter(this, R.layout.customspinneritem, spnrfontcase_text, null, Constants.FontCase));
		spnr_sound.setAdapter(new CustomSpinnerAdapter(this, R.layout.customspinneritem, spnrsndonoff_text, null, Constants.Sound));
	
		// When true, the whole level row is removed from the layout with GONE rather than left as
		// an empty gap.
		if(invokeUsingMenu){
			((LinearLayout)findViewById(R.id.lyty_level)).setVisibility(View.GONE);
		}
	}
	
	private void handleClick() {

	}

	@Override
	public void onClick(View viewName) {
	}

	/**
	 * Must run after initalizeUI, since it dereferences the spinner fields that method fills.
	 */
	private void addSpnrListener() {
		spnr_theme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Writes immediately on every selection, so there is no separate save step;
				// leaving the screen keeps whatever was last picked.
				PersistentStorage.setThemeSetting(AppSetting.this, pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spnr_font.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				PersistentStorage.setFontSetting(AppSetting.this, pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		spnr_difficultylevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				PersistentStorage.setDifficultyLevel(AppSetting.this, pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		spnr_fontcase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				PersistentStorage.setFontcase(AppSetting.this, pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spnr_sound.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				PersistentStorage.setSoundStatus(AppSetting.this, pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Stored positions are applied after the listeners are attached, so any selection callback
		// this triggers writes back the same index it just read.
		spnr_theme.setSelection(PersistentStorage.getThemeSetting(this));
		spnr_font.setSelection(PersistentStorage.getFontSetting(this));
		spnr_difficultylevel.setSelection(PersistentStorage.getDifficultyLevel(this));
		spnr_fontcase.setSelection(PersistentStorage.getFontcase(this));
		spnr_sound.setSelection(PersistentStorage.getSoundStatus(this));
	}
}
