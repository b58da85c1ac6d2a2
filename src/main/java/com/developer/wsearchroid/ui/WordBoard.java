/*
 * Runs one word-search puzzle. It loads the letter grid and word list for the stored difficulty
 * and sub-level, and shows them in two grid views. Drags on the letter grid are turned into a
 * start cell and an end cell. When the finger lifts, the letters between them are compared,
 * forwards and backwards, with the word list; found words are ticked in the word-list adapter and
 * their rectangles are kept on this activity, which the adapters and the PlainWordBoard overlay
 * are given. A background Timer posts ticks to a main-thread Handler for the clock. Solving every
 * word advances the stored sub-level and leads to the score and next-level dialogs.
 */
package com.developer.wsearchroid.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.developer.wsearchroid.adapter.AlphabetBoardAdapter;
import com.developer.wsearchroid.adapter.WordListAdapter;
import com.developer.wsearchroid.bean.RectangleBean;
import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.biz.PersistentStorage;
import com.developer.wsearchroid.facebook.FacebookConnector;
import com.developer.wsearchroid.facebook.SessionEvents;
import com.developer.wsearchroid.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WordBoard extends Activity {
	/**
	 * Shows the words to find; tapping one asks searchHintAlphabet for a hint.
	 */
	GridView gridviewWord = null;
	AlphabetBoardAdapter alphabetboardadapter = null;
	WordListAdapter wordlistAdapter = null;
	PlainWordBoard plainboard = null;

	private LinearLayout lyty_word = null;
	private FacebookConnector facebookConnector;

	/**
	 * One rectangle per found word, in cell-centre pixel coordinates; emptied when the next puzzle
	 * loads.
	 */
	public ArrayList<RectangleBean> correctSelectedArea = new ArrayList<RectangleBean>();
	/**
	 * Set together with wrongWordSelected when a finished drag matches no word.
	 */
	public RectangleBean wrongSelectedArea = null;
	public RectangleBean highlightSelectedArea = null;
	/**
	 * Rectangle of the drag in progress; set on every touch that lands on a cell and cleared when
	 * the finger lifts.
	 */
	public RectangleBean dynamicSelectedArea = null;

	/**
	 * Set by getcolWid: 10 on the three smallest screen sizes, 18 otherwise.
	 */
	public int strokewid;
	/**
	 * One letter per grid cell in row-major order, so an index here is the same as a grid adapter
	 * position.
	 */
	public String[] alphabet;
	private String[] wordListToBeSearch;

	public boolean changefontcolor;
	private boolean soundstatus;

	/**
	 * Volatile because the Timer thread reads it while the main thread sets it.
	 */
	public volatile boolean puzzleSolvedFlag;
	boolean dynamicSelectionflag = false;
	public boolean wrongWordSelected;

	/**
	 * True only in getcolWid's fallback branch for larger screens, where columns stretch instead
	 * of using a fixed width.
	 */
	public boolean setColStretchMode;
	/**
	 * Set once any hint is shown and kept until the next puzzle loads; a hinted solve cannot save
	 * a top score.
	 */
	private boolean hintFlagStatus;

	private Context context;

	public GridView gridview_alphabet;
	private TextView txtview_Timer = null;

	/**
	 * Letters along the last drag; emptied after every checkForWord.
	 */
	private StringBuffer selectedString = new StringBuffer();
	private int[] tempAlphabet;
	/**
	 * -1 means no cell has been touched yet in the current gesture.
	 */
	private int startPos = -1;
	private int endPos = -1;
	/**
	 * Elapsed milliseconds since caltimer, the wall-clock start of the puzzle.
	 */
	private long timer;
	private long caltimer = 0;

	/**
	 * Stays 12 only when the stored difficulty matches none of the three levels.
	 */
	public int colno = 12;
	public boolean highlightAlphaFlag;
	public int highlightAlphaStartPos = -1;
	public int highlightAlphaEndPos = -1;

	private static final int TIMER_UPDATE = 1;
	/** The Timer of the current puzzle; null once the board is destroyed. */
	volatile Timer timerThread;
	/**
	 * The same list object is given to WordListAdapter and is refilled in place for each new
	 * puzzle.
	 */
	private ArrayList<String> wordArrayList = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title bar must be removed before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridboard);

		this.context = WordBoard.this;
		// initializeData must run first, because colno is needed by getcolWid and the grid setup
		// in initalizeUI.
		initializeData();
		initalizeUI();
		handleClick();
		setAppSetting();
	}
       
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands the login activity's result to the Facebook object so a login started by
		// postMessage can finish.
		facebookConnector.getFacebook().authorizeCallback(requestCode,
				resultCode, data);
	}

	/**
	 * Maps difficulty to the number of columns: Easy 6, Medium 8, Hard 10.
	 */
	private void initializeData() {
		if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy)
			colno = 6;
		else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium)
			colno = 8;
		else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard)
			colno = 10;
	}

	/**
	 * Builds the first puzzle. getcolWid sets setColStretchMode and strokewid, so it must run
	 * before the grid width, the stretch mode and the adapter are set up.
	 */
	private void initalizeUI() {
		alphabet = getAlphabet(PersistentStorage.getDifficultyLevel(context));
		tempAlphabet = new int[alphabet.length];
		wordListToBeSearch = getStringToBeSearch(PersistentStorage
				.getDifficultyLevel(context));

		// The clock is measured from this wall-clock instant, not by counting ticks.
		caltimer = System.currentTimeMillis();
		timer = 0;
		txtview_Timer = (TextView) findViewById(R.id.txtview_timer);
		setTimer();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int colwid = getcolWid(metrics);
		lyty_word = (LinearLayout) findViewById(R.id.lyty_word);
		RelativeLayout ryty_word = (RelativeLayout) findViewById(R.id.rylt_gridword);

		gridview_alphabet = (GridView) findViewById(R.id.grdview_alphabet);
		gridview_alphabet.setNumColumns(colno);
		if (!setColStretchMode)
			gridview_alphabet.setColumnWidth(colwid);
		else
			gridview_alphabet.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		alphabetboardadapter = new AlphabetBoardAdapter(context, this, colwid);
		gridview_alphabet.setAdapter(alphabetboardadapter);

		// Centres the board. For example, a 320-pixel-wide screen, 6 columns and a 45-pixel width
		// give (320 - 270) / 2 = 25, so each side gets 17 pixels of padding.
		int padvalue =  (metrics.widthPixels - colno * colwid)/2;
		if(padvalue > 8)
		ryty_word.setPadding(padvalue - 8, 0, padvalue - 8, 0);
		
		gridviewWord = (GridView) findViewById(R.id.grdview_wordlist);

		wordArrayList = new ArrayList<String>();
		for (int i = 0; i < wordListToBeSearch.length; i++)
			wordArrayList.add(wordListToBeSearch[i]);

		wordlistAdapter = new WordListAdapter(wordArrayList, context, this);
		gridviewWord.setAdapter(wordlistAdapter);
		if (!setColStretchMode)
			gridviewWord.setVerticalSpacing(3);
		else
			gridviewWord.setVerticalSpacing(10);

		addGridviewTouchListener();
		addPlainGridBoard();
		addGridviewClickListener();
		// The timer starts last, after the views it updates exist.
		timerThread = new Timer();
		timerThread.start();
	}

	/**
	 * Loads the next puzzle into the existing views. It reads the stored sub-level, which
	 * savedLevelInPersistentStorage has already advanced, resets the clock, clears the ticks and
	 * found rectangles, and redraws the grid, list and overlay.
	 */
	private void reInitializeData() {
		alphabet = getAlphabet(PersistentStorage.getDifficultyLevel(context));
		tempAlphabet = new int[alphabet.length];
		wordListToBeSearch = getStringToBeSearch(PersistentStorage
				.getDifficultyLevel(context));

		caltimer = System.currentTimeMillis();
		timer = 0;
		setTimer();
		
		// Refilled in place so the adapter keeps seeing the same list.
		wordArrayList.clear();
		for (int i = 0; i < wordListToBeSearch.length; i++)
			wordArrayList.add(wordListToBeSearch[i]);
		
		for (int i = 0; i < wordlistAdapter.chkstatusflag.length; i++) {
			wordlistAdapter.chkstatusflag[i] = false;
		}
		correctSelectedArea.clear();
		
		puzzleSolvedFlag =false;
		hintFlagStatus = false;
		gridview_alphabet.invalidateViews();
		alphabetboardadapter.notifyDataSetChanged();
		gridviewWord.invalidateViews();
		wordlistAdapter.notifyDataSetChanged();
		plainboard.invalidate();
		// Replacing timerThread makes the previous Timer's loop condition false, so it exits after
		// its current sleep.
		timerThread = new Timer();
		timerThread.start();
		
	}
	
	/**
	 * Ticks once a second until the puzzle is solved. The view is never touched here; each tick is
	 * posted to updateTimerHandler so setTimer runs on the main thread. A new Timer is started for
	 * each puzzle, because the previous one exits once puzzleSolvedFlag is true or a newer Timer
	 * takes its place; onDestroy ends it.
	 */
	public class Timer extends Thread {
		@Override
		public void run() {
			while (!puzzleSolvedFlag && timerThread == this) {
				try {
					// A missed or late tick does no harm, because setTimer computes the time from
					// the wall clock.
					Message msg = Message.obtain(updateTimerHandler,
							TIMER_UPDATE, null);
					if (updateTimerHandler != null)
						updateTimerHandler.sendMessage(msg);
					Thread.sleep(1000);
				} catch (Exception e) {
					System.out.println("exception=>  " +e);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Settings are applied again on every resume, so changes made in the settings screen
		// opened from the menu show on return.
		setAppSetting();
	}

	@Override
	public void onDestroy() {
		// Clearing the field ends the Timer loop within about a second.
		timerThread = null;
		super.onDestroy();
	}

	
	/**
	 * Opens an asset and decodes it into a Drawable; try-with-resources closes the stream, and an
	 * IOException reaches the caller.
	 */
	public static Drawable getAssetImage(Context context, String filename) throws IOException {
	    try (InputStream in = context.getAssets().open(filename)) {
	        Drawable d = Drawable.createFromStream(in, null);
	        return d;
	    }
	}
	
	
	/**
	 * Applies the stored theme, font, letter case and sound settings. A theme index from 0 to 7
	 * picks bg/themeN.png; any other index leaves the background unchanged. A failure to load the
	 * image is printed, and the rest still runs.
	 */
	private void setAppSetting() {
		int themeindex = PersistentStorage.getThemeSetting(context);
	    try
	    {
		if (themeindex == 0)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme0.png"));
		else if (themeindex == 1)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme1.png"));
		else if (themeindex == 2)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme2.png"));
		else if (themeindex == 3)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme3.png"));
		else if (themeindex == 4)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme4.png"));
		else if (themeindex == 5)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme5.png"));
		else if (themeindex == 6)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme6.png"));
		else if (themeindex == 7)
			lyty_word.setBackgroundDrawable(getAssetImage(context,"bg/theme7.png"));
	    }
		catch(Exception io)
		{
			System.out.println("ioexception=>"+io);
		}

		// These themes get white labels; all others get the dark colour.
		if (themeindex == 1 || themeindex == 4 || themeindex == 5
				|| themeindex == 6)
			changefontcolor = true;
		else
			changefontcolor = false;

		TextView timerheading = (TextView) findViewById(R.id.txtview_timerheading);
		TextView txtview_hint = (TextView) findViewById(R.id.txtview_hinttext);
		if (changefontcolor) {
			timerheading.setTextColor(getResources().getColor(R.color.white));
			txtview_Timer.setTextColor(getResources().getColor(R.color.white));
			txtview_hint.setTextColor(getResources().getColor(R.color.white));
		} else {
			timerheading.setTextColor(getResources().getColor(
					R.color.bgcolordark));
			txtview_Timer.setTextColor(getResources().getColor(
					R.color.bgcolordark));
			txtview_hint.setTextColor(getResources().getColor(
					R.color.bgcolordark));
		}

		Typeface txtviewtf = Utility.getFontTypeface(context,
				PersistentStorage.getFontSetting(context));
		timerheading.setTypeface(txtviewtf);
		txtview_Timer.setTypeface(txtviewtf);
		txtview_hint.setTypeface(txtviewtf);

		// The adapters read tf and isFontUppercase when they draw; the calls at the end of this
		// method redraw both grids.
		alphabetboardadapter.tf = Utility.getFontTypeface(context,
				PersistentStorage.getFontSetting(context));
		wordlistAdapter.tf = Utility.getFontTypeface(context,
				PersistentStorage.getFontSetting(context));

		// Stored case 0 means upper case, and stored sound 0 means sound on.
		if (PersistentStorage.getFontcase(context) == 0) {
			alphabetboardadapter.isFontUppercase = true;
			wordlistAdapter.isFontUppercase = true;
		} else {
			alphabetboardadapter.isFontUppercase = false;
			wordlistAdapter.isFontUppercase = false;
		}
		if (PersistentStorage.getSoundStatus(context) == 0)
			soundstatus = true;
		else
			soundstatus = false;

		gridview_alphabet.invalidateViews();
		alphabetboardadapter.notifyDataSetChanged();
		gridviewWord.invalidateViews();
		wordlistAdapter.notifyDataSetChanged();
	}

	/**
	 * Picks a fixed cell width by screen-size bucket and difficulty, checked in order: 240x320,
	 * then 320x240, 240x400, 320x480. Any larger screen falls through to width / colno with
	 * stretching. For example, a 480-pixel-wide screen on Hard (colno 10) gives 48. A difficulty
	 * outside the three levels gives 0 in the fixed buckets.
	 */
	private int getcolWid(DisplayMetrics metrics) {
		int colwid = 0;
		if (metrics.widthPixels <= 240 && metrics.heightPixels <= 320) {

			if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy)
				colwid = 25;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium)
				colwid = 18;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard)
				colwid = 15;

			setColStretchMode = false;
			strokewid = 10;
		} else if (metrics.widthPixels <= 320 && metrics.heightPixels <= 240) {

			if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy)
				colwid = 20;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium)
				colwid = 15;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard)
				colwid = 12;

			setColStretchMode = false;
			strokewid = 10;
		} else if (metrics.widthPixels <= 240 && metrics.heightPixels <= 400) {
			if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy)
				colwid = 35;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium)
				colwid = 26;
			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard)
				colwid = 22;

			setColStretchMode = false;
			strokewid = 10;
		} else if (metrics.widthPixels <= 320 && metrics.heightPixels <= 480) {
			if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy)
				colwid = 45;

			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium)
				colwid = 35;

			else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard)
				colwid = 30;
			setColStretchMode = false;
			strokewid = 18;
		} else {
			colwid = metrics.widthPixels / colno;
			setColStretchMode = true;
			strokewid = 18;
		}
		return colwid;
	}

	/**
	 * The resource string holds one grid per sub-level, separated by "~". Sub-levels from
	 * Constants.totalLevel upward reuse entry sublevel - totalLevel with its letters reversed,
	 * which turns the rectangular grid by 180 degrees. For example, sub-level totalLevel + 2 uses
	 * entry 2 reversed. Each character becomes one cell.
	 */
	private String[] getAlphabet(int difficultyLevel) {
		String alpha;
		String temp_alpha = "";
		String[] temp_alphabet;
		int strlen;
		int sublevel = 0;
		if (difficultyLevel == Constants.Easy) {
			temp_alpha = getResources().getString(R.string.alphabetlevel_easy);
			sublevel = PersistentStorage.getEasySubLevel(context);
		} else if (difficultyLevel == Constants.Medium) {
			temp_alpha = getResources().getString(
					R.string.alphabetlevel_medium);
			sublevel = PersistentStorage.getMediumSubLevel(context);
		} else if (difficultyLevel == Constants.Hard) {
			temp_alpha = getResources().getString(R.string.alphabetlevel_hard);
			sublevel = PersistentStorage.getHardSubLevel(context);
		}
		if (sublevel >= Constants.totalLevel) {
			sublevel = sublevel - Constants.totalLevel;
			alpha = Utility.splittedString(temp_alpha, "~")[sublevel];
			alpha = new StringBuffer(alpha).reverse().toString();
		} else
			alpha = Utility.splittedString(temp_alpha, "~")[sublevel];

		strlen = alpha.length();
		temp_alphabet = new String[strlen];

		for (int i = 0; i < strlen; i++) {
			temp_alphabet[i] = String.valueOf(alpha.charAt(i));
		}
		return temp_alphabet;
	}

	/**
	 * Chooses the word list the same way as getAlphabet. For a reversed grid, only the order of
	 * the comma-separated words is reversed, not their spelling; checkForWord compares both
	 * directions, so the words still match.
	 */
	private String[] getStringToBeSearch(int difficultyLevel) {
		String[] temp_wordlist;
		String temp_wordlist1 = "";
		int sublevel = 0;
		boolean revStrFlag = false;

		if (difficultyLevel == Constants.Easy) {
			temp_wordlist1 = getResources().getString(
					R.string.wordtobesearch_easy);
			sublevel = PersistentStorage.getEasySubLevel(context);
		} else if (difficultyLevel == Constants.Medium) {
			temp_wordlist1 = getResources().getString(
					R.string.wordtobesearch_medium);
			sublevel = PersistentStorage.getMediumSubLevel(context);
		} else if (difficultyLevel == Constants.Hard) {
			temp_wordlist1 = getResources().getString(
					R.string.wordtobesearch_hard);
			sublevel = PersistentStorage.getHardSubLevel(context);
		}
		if (sublevel >= Constants.totalLevel) {
			sublevel = sublevel - Constants.totalLevel;
			revStrFlag = true;
		}
		temp_wordlist1 = Utility.splittedString(temp_wordlist1, "~")[sublevel];
		if (revStrFlag) {
			String[] tempStr = Utility.splittedString(temp_wordlist1, ",");
			// Arrays.asList is backed by tempStr, and Collections.reverse reorders it in place.
			List<String> listStr = Arrays.asList(tempStr);
			Collections.reverse(listStr);
			temp_wordlist = listStr.toArray(new String[listStr.size()]);
		} else
			temp_wordlist = Utility.splittedString(temp_wordlist1, ",");
		return temp_wordlist;
	}

	/**
	 * Down and move update the endpoints. Up also ends the live selection, resolves the cells and
	 * checks the word.
	 */
	private void addGridviewTouchListener() {
		gridview_alphabet.setOnTouchListener(new View.OnTouchListener() {

			
			public boolean onTouch(View view, MotionEvent event) {
				boolean consume = false;
				int action = event.getAction();
				int touch_x = ((int) event.getX());
				int touch_y = ((int) event.getY());
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					getStartAndEndPoint(touch_x, touch_y);
					break;
				case MotionEvent.ACTION_MOVE:
					getStartAndEndPoint(touch_x, touch_y);
					break;
				case MotionEvent.ACTION_UP:
					getStartAndEndPoint(touch_x, touch_y);
					dynamicSelectionflag = false;
					dynamicSelectedArea = null;
					getSelectedGrid(startPos, endPos);
					checkForWord();
					break;
				}
				// Only move events are consumed, so the grid view's own handling never sees the
				// drag; down and up still reach it.
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					consume = true;
				}
				return consume;
			}

		});
	}

	/**
	 * pointToPosition returns -1 off any cell; such points are ignored, so endPos keeps the last
	 * cell touched.
	 */
	private void getStartAndEndPoint(int tx, int ty) {
		int pos = gridview_alphabet.pointToPosition(tx, ty);
		if (pos != -1) {
			if (startPos == -1) // set start position once
				startPos = pos;
			endPos = pos;
			dynamicSelectedArea = getRectMarkingPosition(startPos, endPos);
			dynamicSelectionflag = true;
		}
	}

	private void getSelectedGrid(int tStartpos, int tEndpos) {
		ArrayList<Integer> pos = null;
		int temp;
		// no cell was touched during this gesture
		if (tStartpos == -1 || tEndpos == -1)
			return;
		// Swapping puts the lower index first, so every walk goes forward with a positive step,
		// and the start is never below the end on screen.
		if (tStartpos > tEndpos) {
			temp = tStartpos;
			tStartpos = tEndpos;
			tEndpos = temp;
		}
		RectangleBean endToEndPoint = getRectMarkingPosition(tStartpos, tEndpos);

		int x1 = endToEndPoint.getRectX1();
		int y1 = endToEndPoint.getRectY1();
		int x2 = endToEndPoint.getRectX2();
		int y2 = endToEndPoint.getRectY2();

		// Directions are told apart by the pixel centres of the end cells. With colno 6: cells 2
		// and 14 share x, so the step is 6 (2, 8, 14); cells 0 and 14 step 7; cells 4 and 14 step
		// 5 (4, 9, 14).
		if (x1 == x2) {
			pos = getAllGridPos(x1, y1, x2, y2, colno); // vertical
		} else if (y1 == y2) {
			pos = getAllGridPos(x1, y1, x2, y2, 1); // horizontal
		} else if (x1 < x2 && y1 < y2) {
			pos = getAllGridPos(x1, y1, x2, y2, colno + 1); // right down dig
		} else if (x1 > x2 && y1 < y2) {
			pos = getAllGridPos(x1, y1, x2, y2, colno - 1); // left down dig
		}

		captureSelectedGridAlphabet(pos);
	}

	/**
	 * Starts at the cell under (tx1, ty1) and adds increValue until reaching the cell whose centre
	 * is (tx2, ty2). If an index leaves 0 to alphabet.length - 1, the list is emptied. For
	 * example, with colno 8, cells 3 to 27 vertically give 3, 11, 19, 27.
	 */
	private ArrayList<Integer> getAllGridPos(int tx1, int ty1, int tx2,
			int ty2, int increValue) {
		ArrayList<Integer> tempPos = new ArrayList<Integer>();

		int tpos = gridview_alphabet.pointToPosition(tx1, ty1), tx, ty;
		tempPos.add(tpos);
		do {
			tpos = tpos + increValue;
			if (tpos < 0 || tpos > alphabet.length - 1) {
				tempPos.clear();
				break;
			} else {
				tempPos.add(tpos);
				tx = gridview_alphabet.getChildAt(tpos).getLeft()
						+ gridview_alphabet.getChildAt(tpos).getWidth() / 2;
				ty = gridview_alphabet.getChildAt(tpos).getTop()
						+ gridview_alphabet.getChildAt(tpos).getHeight() / 2;
			}
		} while (!(tx == tx2 && ty == ty2));

		return tempPos;
	}

	/**
	 * Appends the letters of the listed positions in path order and marks entries in tempAlphabet.
	 */
	private void captureSelectedGridAlphabet(ArrayList<Integer> selectedPos) {
		for (int i = 0; i < selectedPos.size(); i++) {
			if (tempAlphabet[i] != 1)
				selectedString.append(alphabet[selectedPos.get(i)]);
			tempAlphabet[i] = 1;
		}
	}

	private void checkForWord() {
		int strCount;
		boolean matchsuccess = false;
		// reverse() changes selectedString itself, so the forward copy must be taken first.
		String searchString = selectedString.toString();
		String searchString_rev = selectedString.reverse().toString();
		strCount = wordListToBeSearch.length;
		int wordPosInList = 0;
		// Case is ignored, and the first word in the list that matches wins; for example, the
		// cells "TAC" match "cat" backwards.
		for (int i = 0; i < strCount; i++) {
			if (searchString.equalsIgnoreCase(wordListToBeSearch[i])
					|| searchString_rev.equalsIgnoreCase(wordListToBeSearch[i])) {
				matchsuccess = true;
				wordPosInList = i;
				break;
			}
		}
		// A word already ticked only shows a toast and adds no rectangle.
		if (matchsuccess) {
			if (!wordlistAdapter.chkstatusflag[wordPosInList]) {
				RectangleBean rect = getRectMarkingPosition(startPos, endPos);
				correctSelectedArea.add(rect); // gets right word seletion
				markWordPosInList(wordPosInList);
				if (isPuzzleSolved()) {
					// The sub-level is saved before the dialog so that "Next Level" loads the
					// advanced puzzle. Setting puzzleSolvedFlag stops the Timer, and the time
					// passed on is the one from the last tick.
					savedLevelInPersistentStorage();
					puzzleSolvedFlag = true;
					saveScoreAndMoveToNextLevel(timer);
					if (soundstatus)
						Utility.playSound(context, R.raw.gameoversnd, false);
				} else {
					if (soundstatus)
						Utility.playSound(context, R.raw.rightselectionsnd,
								false);
				}
			} else {
				Utility.toastLong(
						this,
						getResources().getString(
								R.string.wordalreadyselected));
			}
		} else {
			// A failed match counts as a wrong selection only if the gesture touched a cell.
			if (startPos != -1 && endPos != -1) {
				wrongWordSelected = true;
				wrongSelectedArea = getRectMarkingPosition(startPos, endPos);
				if (soundstatus)
					Utility.playSound(context, R.raw.wrongselectionsnd, false);
			}
		}
		// Runs for every outcome so the next gesture starts empty; startPos back at -1 lets
		// getStartAndEndPoint take the next first cell.
		selectedString.delete(0, selectedString.length()); // resetting
		// selectedstring
		// variable
		tempAlphabet = new int[alphabet.length];
		startPos = -1;
		endPos = -1;
	}

	private void markWordPosInList(int pos) {
		wordlistAdapter.chkstatusflag[pos] = true;

		gridviewWord.invalidateViews();
		wordlistAdapter.notifyDataSetChanged();
	}

	/**
	 * True only when every flag is set; the walk stops at the first unset flag. For example,
	 * [true, true, false] stops at index 2 and gives false. An empty array also gives false.
	 */
	private boolean isPuzzleSolved() {
		boolean puzzleSolved = false;
		int wordCnt = wordlistAdapter.chkstatusflag.length;

		for (int i = 0; i < wordCnt; i++) {
			if (wordlistAdapter.chkstatusflag[i]) {
				if (i == wordCnt - 1)
					puzzleSolved = true;
				continue;
			} else
				break;

		}
		return puzzleSolved;
	}

	private void addPlainGridBoard() {
		// The overlay is given this activity and added on top of the board.
		plainboard = new PlainWordBoard(context, this);
		LinearLayout relyt_plainboard = (LinearLayout) findViewById(R.id.relty_plainoverlay1);
		relyt_plainboard.addView(plainboard);
	}

	/**
	 * Turns two adapter positions into the centre pixels of their child views. For example, a cell
	 * at left 90 with width 45 has x 112.
	 */
	private RectangleBean getRectMarkingPosition(int startPos, int endPos) {
		RectangleBean rect;

		int x1 = gridview_alphabet.getChildAt(startPos).getLeft()
				+ gridview_alphabet.getChildAt(startPos).getWidth() / 2;
		int y1 = gridview_alphabet.getChildAt(startPos).getTop()
				+ gridview_alphabet.getChildAt(startPos).getHeight() / 2;
		int x2 = gridview_alphabet.getChildAt(endPos).getLeft()
				+ gridview_alphabet.getChildAt(endPos).getWidth() / 2;
		int y2 = gridview_alphabet.getChildAt(endPos).getTop()
				+ gridview_alphabet.getChildAt(startPos).getHeight() / 2;

		rect = new RectangleBean();

		rect.setRectX1(x1);
		rect.setRectY1(y1);
		rect.setRectX2(x2);
		rect.setRectY2(y2);

		return rect;
	}

	private void handleClick() {

	}

	public void showPuzzleSolvedAlert() {
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Word Search Puzzle").setMessage("Puzzle Solved.")
				.setPositiveButton("Play Again",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Loads the puzzle for the stored sub-level into the same views.
								initialize();
							}

						})
				.setNegativeButton("Exit",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						}).show();
	}

	/**
	 * Advances the stored sub-level of the current difficulty by one and wraps to 0 at 29 or
	 * above, so 28 becomes 29 and 29 becomes 0.
	 */
	private void savedLevelInPersistentStorage() {
		if (PersistentStorage.getDifficultyLevel(context) == Constants.Easy) {
			if (PersistentStorage.getEasySubLevel(context) >= 29) {
				PersistentStorage.setEasySubLevel(context, 0);
			} else
				PersistentStorage.setEasySubLevel(context,
						PersistentStorage.getEasySubLevel(context) + 1);
		} else if (PersistentStorage.getDifficultyLevel(context) == Constants.Medium) {
			if (PersistentStorage.getMediumSubLevel(context) >= 29) {
				PersistentStorage.setMediumSubLevel(context, 0);
			} else
				PersistentStorage.setMediumSubLevel(context,
						PersistentStorage.getMediumSubLevel(context) + 1);
		} else if (PersistentStorage.getDifficultyLevel(context) == Constants.Hard) {
			if (PersistentStorage.getHardSubLevel(context) >= 29) {
				PersistentStorage.setHardSubLevel(context, 0);
			} else
				PersistentStorage.setHardSubLevel(context,
						PersistentStorage.getHardSubLevel(context) + 1);
		}
	}

	/**
	 * Created while the activity is built on the main thread, so this Handler runs setTimer there
	 * for the Timer's messages.
	 */
	Handler updateTimerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TIMER_UPDATE:
				setTimer();
				break;
			}
		}
	};

	/**
	 * formatElapsedTime takes seconds, so 75000 ms gives 75 and "01:15". A negative difference,
	 * when the clock has been set back, shows the error text.
	 */
	private void setTimer() {
		timer = System.currentTimeMillis() - caltimer;
		if (timer >= 0) {
			txtview_Timer.setText(DateUtils.formatElapsedTime(timer / 1000));
		} else
			txtview_Timer.setText("Error in Time");
	}

	private void initialize() {
		reInitializeData();
	}

	private void addGridviewClickListener() {
		gridviewWord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The tapped position is also the index into wordListToBeSearch, because the list
				// was filled in the same order.
				searchHintAlphabet(position);
			}
		});
	}

	/**
	 * Looks for the tapped word starting at each cell that holds its first letter. The search sets
	 * highlightAlphaEndPos before the rectangle is built from it. hintFlagStatus then stays set
	 * until the next puzzle and blocks saving a top score.
	 */
	private void searchHintAlphabet(int pos) {
		String nextWordToBeSearch;

		// Words already found give no hint, only a toast.
		if (wordlistAdapter.chkstatusflag[pos]) {
			Utility.toastLong(this, getResources().getString(R.string.wordalreadyselected));
		}
		else {
			nextWordToBeSearch = wordListToBeSearch[pos];
			int alphaCnt = alphabet.length;
			// Every cell holding the word's first letter is tried in order; the first one with a
			// full match in some direction wins.
			for (int i = 0; i < alphaCnt; i++) {
				if (alphabet[i].equalsIgnoreCase(nextWordToBeSearch.substring(0,
						1))) {
					if (searchAlphaToBeHighlighted(i, nextWordToBeSearch)) {
						highlightAlphaStartPos = i;
						highlightAlphaFlag = true;
						highlightSelectedArea = getRectMarkingPosition(
								highlightAlphaStartPos, highlightAlphaEndPos);
						hintFlagStatus = true;
						break;
					}
				}
			}
			
			// The overlay is redrawn only once some hint start has been recorded.
			if (highlightAlphaStartPos != -1) {
				plainboard.invalidate();
			}
		}

	}

	/**
	 * Tries eight directions in a fixed order, each given as an index step and a sign. The first
	 * match stops the search and leaves highlightAlphaEndPos at the word's last cell.
	 */
	private boolean searchAlphaToBeHighlighted(int startpos, String nextWordToBeSearch) {
		boolean matchfound;

		matchfound = searchWordFromGridAlgorithm(startpos,
				nextWordToBeSearch, 1, false);
		if (!matchfound) // right algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, 1, true);
		if (!matchfound) // up algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno, false);
		if (!matchfound) // down algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno, true);
		if (!matchfound) // right SE algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno + 1, true);
		if (!matchfound) // left NW algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno + 1, false);
		if (!matchfound) // right NE algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno - 1, false);
		if (!matchfound) // left SW algorithm
			matchfound = searchWordFromGridAlgorithm(startpos,
					nextWordToBeSearch, colno - 1, true);
		return matchfound;
	}

	/**
	 * Adds one cell at a time and compares the result with the word's prefix. It stops on a
	 * mismatch or when the next index leaves 0 to alphabet.length - 1. For example, with colno 6,
	 * the word "CAT" starting at 4 with an increasing step of 6 reads cells 4, 10 and 16 and, on a
	 * match, ends at 16.
	 */
	private boolean searchWordFromGridAlgorithm(int temppos, String nextWordToBeSearch,
			int flexi_colno, boolean isIncrementflag) {
		boolean tempflag = false;
		int charCnt = nextWordToBeSearch.length();
		String str1 = "";
		for (int i = 0; i < charCnt; i++) {
			str1 = str1 + alphabet[temppos];
			if (str1.equalsIgnoreCase(nextWordToBeSearch.substring(0, i + 1))) {
				if (str1.equalsIgnoreCase(nextWordToBeSearch)) {
					highlightAlphaEndPos = temppos;
					tempflag = true;
					break;
				} else {
					if (!isIncrementflag) {
						temppos = (temppos - flexi_colno);
						if (temppos < 0)
							break;
					} else {
						temppos = (temppos + flexi_colno);
						if (temppos > alphabet.length - 1)
							break;
					}
				}
			} else
				break;
		}
		return tempflag;
	}
	
	
	private void saveScoreAndMoveToNextLevel(long timeToSolvePuzzle)
	{
		// A solve that used a hint never reaches the save dialog; it gets the unsuccessful message
		// and a toast as well.
		if(isTopScorer(timeToSolvePuzzle) && !hintFlagStatus)
		 saveScoreDialog(timeToSolvePuzzle);
		else
		{
			playNextLevelDialog(R.string.topscorer_unsuccessmsg);
		}
		
		if(hintFlagStatus)
		{
			Utility.toastLong(this, getResources().getString(R.string.puzzlesolvedusinghintsavescore));
		}
	}
	
	/**
	 * Reads the stored times for the current difficulty. Any slot still 0 counts as free, so the
	 * score qualifies. Otherwise the time must beat some stored time: for example, 65000 against
	 * [40000, 70000, 90000] beats 70000. A null array gives false.
	 */
	private boolean isTopScorer(long timeToSolvePuzzle)
	{
		long[] topscorer;
		boolean topscorerstatus = false;
		topscorer = PersistentStorage.getTopScorerScore(context,PersistentStorage.getDifficultyLevel(context));
		if(topscorer != null){
		for(int i = 0; i<topscorer.length;i++)
		{
			if(topscorer[i] == 0)
			{
				topscorerstatus = true;  
				break;
			}
		}
		if(!topscorerstatus)
		{
		for(int i = 0; i<topscorer.length;i++)
		{
			if(timeToSolvePuzzle < topscorer[i])
			{
				return true;
			}
		}
		}
		}
		return topscorerstatus;
	}
	
	private void saveScoreDialog(final long timeToSolvePuzzle)
	{
		final SaveScoreDialog savescoredialog = new SaveScoreDialog(context);
		savescoredialog.show();
		savescoredialog.btn_ok.setOnClickListener(new View.OnClickListener() {
			
			
			// Stores the entered name with the time for the current difficulty, then offers the
			// next level and closes the dialog.
			public void onClick(View v) {
				String username = savescoredialog.editview_entername.getEditableText().toString();
				PersistentStorage.setTopScorer(context,username,timeToSolvePuzzle,PersistentStorage.getDifficultyLevel(context));
				playNextLevelDialog(R.string.topscorer_successmsg);
				savescoredialog.dismiss();
			}
		});
	}
	
	
	private void playNextLevelDialog(int textmsg) 
	{
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(context.getResources().getString(R.string.app_name))
		.setMessage(context.getResources().getString(textmsg))
		.setPositiveButton("Next Level",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
			int which) {
				initialize();
			}
		})
		.setNegativeButton("Main Menu",
		new DialogInterface.OnClickListener() {
			// Leaves this puzzle and opens MenuScreen in its place.
			public void onClick(DialogInterface dialog,
			int which) {
				finish();
				Intent menuintent = new Intent(context, MenuScreen.class);
				startActivity(menuintent);
			}
		}).show();
	}
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	                MenuInflater menuinflater = getMenuInflater();
	                menuinflater.inflate(R.menu.menus, menu);

	    return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) 
	{
	    // Each item opens its own screen or dialog; the super result is always returned.
	    switch (menuItem.getItemId()) 
	    {

	    case R.id.feedback_screen:
	    {
	    	showAppFeedbackDialog();
	    }
	    break;
	    case R.id.help_screen:
	    {
	    	showAppHelpDialog();
	    }
	    break;
	    case R.id.appsetting_screen:
	    {
	    	openAppSettingScreen();
	    }
	    break;
	    case R.id.facebook_screen:
	    {
	    	openFacebookScreen();
	    }
	    break;
	}
	return super.onOptionsItemSelected(menuItem);
	}
	
	private void showAppFeedbackDialog() {

		// Builds an email intent through Utility and lets the user choose the mail app.
		final Intent emailIntent = Utility.sendEmail("plain/text", new String[] { "feedback@wordgame.example" }, "", "");
		startActivity(Intent.createChooser(emailIntent, "Sending email..."));

	}
	
	private void showAppHelpDialog()
	{
		Utility.showAlert(context, context.getString(R.string.help), context.getResources().getString(R.string.helptext));
	}
	
	private void openAppSettingScreen()
	{
		Bundle bld = new Bundle();
		// The boolean extra, keyed by a string resource, tells AppSetting it was opened from this
		// menu; onResume applies any changes on return.
		bld.putBoolean(context.getResources().getString(R.string.appsettingscreenfrommenu), true);
		Intent appsettingIntent = new Intent(this,AppSetting.class);
		appsettingIntent.putExtras(bld);
		 startActivity(appsettingIntent);
	}
	
	
	
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean consume = false;
	    // Back opens CustomSubMenuDialog and is consumed, so it never leaves the activity
	    // directly.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	           new CustomSubMenuDialog(context,this).show();                
	           consume = true;
	    }
	    else
	     consume = super.onKeyDown(keyCode, event);

	    return consume;
	 }
	
	
	private void openFacebookScreen()
	{
		String link = "https://play.google.com/store/apps/details?id=com.developer.wsearchroid.ui";
		String imagelink = "https://lh5.ggpht.com/H4bhAmQbiY53szWTxZ0Tgg6K-guqiROtMdP_BAh59WBd7sPpQ_J1zWEoqgPLIduw_w=w124";
		      String name = "Word Searchroid";
		      String caption = "Word Searchroid one of the best word search puzzle game on android market.";
		      String description = "Word Searchroid help user to learn and memorize the word, expand your vocabulary and provide challenges to user to solve word puzzle with fun and interactive game play.";
		      // The order is link, image link, name, caption, description, the array
		      // postMessageOnWall receives.
		      String[] postmsg = { link,imagelink,name,caption,description};
		      
		// A new connector is made on each request and must be stored before postMessage, which,
		// like onActivityResult, reads the field.
		facebookConnector = new FacebookConnector(Constants.facebookID,this,getApplicationContext(),new String[] {"publish_stream"});
		postMessage(postmsg);
	}
	
	/**
	 * Posts at once when the session is valid. Otherwise it registers a listener and logs in,
	 * posting only after authorisation succeeds; the listener removes itself when login ends.
	 */
	public void postMessage(final String[] postmsg){
	      if (facebookConnector.getFacebook().isSessionValid()) 
	      {
	      	facebookConnector.postMessageOnWall(postmsg);
	      }
	      else {
	    	  SessionEvents.AuthListener listener = new SessionEvents.AuthListener()
	  		{

	  			
	  			public void onAuthSucceed() {
	  				SessionEvents.removeAuthListener(this);
	  				facebookConnector.postMessageOnWall(postmsg);
	  			}

	  			
	  			public void onAuthFail(String error) {
	  				SessionEvents.removeAuthListener(this);
	  			    Utility.showAlert(context,"Authorisation","Authentication fail");
	  			}
	  		};
	  		SessionEvents.addAuthListener(listener);
	  		
	  		facebookConnector.login();
	  	    }
	      }
	
	
	
}
