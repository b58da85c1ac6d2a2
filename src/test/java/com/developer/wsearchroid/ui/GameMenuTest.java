/*
 * Robolectric tests of the board's options menu and its Back dialog. The first builds the menu
 * into a RoboMenu and checks its four titles in order. It then follows the feedback, help and
 * settings items to the chooser, alert and intent each produces. The second finds one word, then
 * opens the custom dialog with Back three times. Resume keeps the found word, main menu finishes
 * the board and starts the menu, and exit finishes without starting anything, after which the
 * timer thread must end once the activity is destroyed.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

	@Before
	public void setUp() {
		// Gives every media source a 250 ms duration and no preparation delay, so sounds played on
		// a found word can be prepared without real files.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
	}

	@Test
	public void menuListsItsItemsAndEachOpensItsScreen() {
		WordBoard board = startBoard();
		Menu menu = new RoboMenu(board);
		board.onCreateOptionsMenu(menu);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		assertEquals(List.of("Feedback", "Help", "Settings", "Facebook"), titles);

		shadowOf(board).clickMenuItem(R.id.feedback_screen);
		Intent chooser = shadowOf(board).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("feedback@wordgame.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		shadowOf(board).clickMenuItem(R.id.help_screen);
		assertEquals(board.getString(R.string.helptext), message(latestAlert()));

		shadowOf(board).clickMenuItem(R.id.appsetting_screen);
		Intent setting = shadowOf(board).getNextStartedActivity();
		assertEquals(AppSetting.class.getName(), setting.getComponent().getClassName());
		// The extra marks settings as opened from the game; AppSettingTest shows this hides the
		// difficulty row.
		assertTrue(setting.getBooleanExtra(board.getString(R.string.appsettingscreenfrommenu), false));
	}

	/**
	 * Each Back press must open a new CustomSubMenuDialog; anything else fails the assert.
	 */
	private static Dialog pressBack(WordBoard board) {
		board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof CustomSubMenuDialog);
		return dialog;
	}

	@Test
	public void backDialogResumesOpensTheMainMenuOrExits() throws Exception {
		WordBoard board = startBoard();
		int[] ends = locate(board, (String) board.wordlistAdapter.getItem(0));
		drag(board, ends[0], ends[1]);

		Dialog dialog = pressBack(board);
		dialog.findViewById(R.id.btn_resume).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(board.isFinishing());
		// The word found before Back is still flagged after resume.
		assertTrue(board.wordlistAdapter.chkstatusflag[0]);

		pressBack(board).findViewById(R.id.btn_mainmenu).performClick();
		assertTrue(board.isFinishing());
		assertEquals(MenuScreen.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

		ActivityController<WordBoard> controller = Robolectric.buildActivity(WordBoard.class).setup();
		WordBoard next = controller.get();
		pressBack(next).findViewById(R.id.btn_exit).performClick();
		assertTrue(next.isFinishing());
		assertNull(shadowOf(next).getNextStartedActivity());
		// Read before destroy. join waits at most 3 s, so a thread that keeps running fails the
		// assert instead of hanging the test.
		Thread timer = next.timerThread;
		controller.pause().stop().destroy();
		timer.join(3000);
		assertFalse(timer.isAlive());
	}
}
