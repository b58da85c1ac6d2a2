/*
 * Robolectric tests of start-up and the main menu. The first resolves the launcher activity
 * through the package manager and checks that it is the splash screen, with zero score tables. It
 * also checks that a stored score survives a second launch, and that the splash goes on to the
 * menu and finishes. The second checks the About dialog and that Back asks before the menu
 * finishes. awaitNextStarted polls because the splash does not start the menu during setup.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import com.developer.wsearchroid.biz.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does: the launcher activity of the manifest, then the menu it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * Polls every 100 ms for at most 100 tries, about ten seconds, and returns null if nothing
	 * started in that time.
	 */
	private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void launcherShowsTheSplashThenTheMenuAndKeepsStoredScores() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertTrue(splash instanceof SplashScreen);
		assertNotNull(splash.findViewById(R.id.lylt_splashscreen).getBackground());
		// A fresh start holds ten zero times for each of the three levels.
		for (int level = 0; level < 3; level++)
			assertArrayEquals(new long[10], PersistentStorage.getTopScorerScore(splash, level));

		// Stored between two launches, so the assert below shows a second launch does not reset
		// the table.
		PersistentStorage.setTopScorer(splash, "Ann", 42000, 0);
		Activity second = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals("Ann", PersistentStorage.getTopScorerName(second, 0)[0]);

		Intent menuIntent = awaitNextStarted(splash);
		// Both launches go on to the menu, not only the first one.
		assertNotNull(awaitNextStarted(second));
		assertEquals(MenuScreen.class.getName(), menuIntent.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
		List<String> buttons = new ArrayList<String>();
		for (int id : new int[] { R.id.btn_startagame, R.id.btn_scorecard, R.id.btn_setting, R.id.btn_about })
			buttons.add(((Button) menu.findViewById(id)).getText().toString());
		// The order matches the ids array, one text per button.
		assertEquals(List.of("Start Game", "Score Board", "Settings", "About"), buttons);
		System.out.println("Started " + splash.getClass().getSimpleName() + ", then " + menu.getClass().getSimpleName()
				+ " with the buttons " + buttons);
	}

	@Test
	public void menuShowsAboutAndBackAsksBeforeClosing() {
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		menu.findViewById(R.id.btn_about).performClick();
		assertEquals(menu.getString(R.string.abouttext), message(latestAlert()));

		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = latestAlert();
		assertEquals(menu.getString(R.string.doyouwanttoexit), message(ask));
		// The negative button keeps the menu open. The positive button after the second Back
		// finishes it.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(menu.isFinishing());

		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(menu.isFinishing());
	}
}
