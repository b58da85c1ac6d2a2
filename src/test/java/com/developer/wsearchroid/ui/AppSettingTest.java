/*
 * Robolectric tests of the settings screen. The first opens it from the main menu and picks a
 * position in each of five spinners. It checks that the choices are stored, that a reopened screen
 * selects them again, and that a new board applies them. The second opens settings from the
 * board's options menu, where the difficulty row is hidden, and checks that pausing and resuming
 * the board repaints it in the new theme. Both call idle() so that callbacks posted to the main
 * looper run before the asserts.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.developer.wsearchroid.biz.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {

	/**
	 * Ids in the same order as the choices array below: theme, font, level, font case, sound.
	 */
	private static final int[] SPINNERS = { R.id.customspnr_theme, R.id.customspnr_font, R.id.customspnr_level,
			R.id.customspnr_fontcase, R.id.customspnr_sound };

	private static Spinner spinner(AppSetting setting, int id) {
		return (Spinner) setting.findViewById(id);
	}

	@Test
	public void choicesAreStoredShownAgainAndDealtByTheBoard() {
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		menu.findViewById(R.id.btn_setting).performClick();
		Intent settingIntent = shadowOf(menu).getNextStartedActivity();
		AppSetting setting = Robolectric.buildActivity(AppSetting.class, settingIntent).setup().get();
		assertEquals(View.VISIBLE, setting.findViewById(R.id.lyty_level).getVisibility());

		// One position per spinner, matched by index. The board asserts further down expect level
		// 1 to give an 8-by-8 grid, so 64 cells.
		int[] choices = { 4, 3, 1, 1, 1 };
		for (int i = 0; i < SPINNERS.length; i++)
			spinner(setting, SPINNERS[i]).setSelection(choices[i]);
		// Selection listeners run from the main looper, so the stored values are read only after
		// it drains.
		idle();
		assertEquals(4, PersistentStorage.getThemeSetting(menu));
		assertEquals(3, PersistentStorage.getFontSetting(menu));
		assertEquals(1, PersistentStorage.getDifficultyLevel(menu));
		assertEquals(1, PersistentStorage.getFontcase(menu));
		assertEquals(1, PersistentStorage.getSoundStatus(menu));

		// A second screen built from the same intent has to read the stored values back into its
		// spinners.
		AppSetting reopened = Robolectric.buildActivity(AppSetting.class, settingIntent).setup().get();
		idle();
		for (int i = 0; i < SPINNERS.length; i++)
			assertEquals(choices[i], spinner(reopened, SPINNERS[i]).getSelectedItemPosition());

		menu.findViewById(R.id.btn_startagame).performClick();
		WordBoard board = Robolectric.buildActivity(WordBoard.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		idle();
		assertEquals(8, board.colno);
		assertEquals(64, board.gridview_alphabet.getChildCount());
		TextView cell = (TextView) board.gridview_alphabet.getChildAt(0);
		// With font case 1 the letters show in lower case, and with theme 4 they are drawn white.
		assertEquals(board.alphabet[0].toLowerCase(), cell.getText().toString());
		assertEquals(board.getResources().getColor(R.color.white), cell.getCurrentTextColor());
		// Sound (Off): no test media is set up, so a sound played here would throw.
		int[] ends = locate(board, (String) board.wordlistAdapter.getItem(0));
		drag(board, ends[0], ends[1]);
		// One recorded area shows that drag coordinates still land on the right cells of the
		// larger grid.
		assertEquals(1, board.correctSelectedArea.size());
	}

	@Test
	public void fromTheGameTheDifficultyIsHiddenAndTheBoardTakesTheNewTheme() {
		ActivityController<WordBoard> controller = Robolectric.buildActivity(WordBoard.class).setup();
		WordBoard board = controller.get();
		TextView timerHeading = (TextView) board.findViewById(R.id.txtview_timerheading);
		// Colour under the default theme, recorded so the later assert shows a change.
		assertEquals(board.getResources().getColor(R.color.bgcolordark), timerHeading.getCurrentTextColor());

		shadowOf(board).clickMenuItem(R.id.appsetting_screen);
		AppSetting setting = Robolectric.buildActivity(AppSetting.class, shadowOf(board).getNextStartedActivity()).setup().get();
		// Hidden when settings is opened from the board, while from the main menu the same row is
		// visible.
		assertEquals(View.GONE, setting.findViewById(R.id.lyty_level).getVisibility());
		spinner(setting, R.id.customspnr_theme).setSelection(1);
		spinner(setting, R.id.customspnr_fontcase).setSelection(1);
		idle();

		// The new colours and font case are expected only after this pause and resume of the same
		// board instance.
		controller.pause().resume();
		idle();
		assertEquals(board.getResources().getColor(R.color.white), timerHeading.getCurrentTextColor());
		TextView word = (TextView) board.gridviewWord.getChildAt(0);
		assertEquals(board.getResources().getColor(R.color.white), word.getCurrentTextColor());
		assertEquals(((String) board.wordlistAdapter.getItem(0)).toLowerCase(), word.getText().toString());
	}
}
