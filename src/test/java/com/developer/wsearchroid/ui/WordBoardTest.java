/*
 * Robolectric tests of the word board, driven through BoardPlayer drags and word-list clicks and
 * checked against the puzzle strings in resources. They cover finding words and storing the time,
 * a wrong line and a repeated word, a hint that keeps the time out of the table, how sublevels
 * replay reversed and wrap, that every word lies in a line the hint finds, and how a level's top
 * ten stays sorted. setUp gives media a length and resets the score tables before each test.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.developer.wsearchroid.bean.RectangleBean;
import com.developer.wsearchroid.biz.PersistentStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordBoardTest {

	private Context context;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
		context = RuntimeEnvironment.getApplication();
		PersistentStorage.saveDefault10TopScorer(context);
	}

	/**
	 * A resource holds all puzzles of a level separated by ~, so index n is puzzle n. Word lists
	 * split further on commas.
	 */
	private String[] entries(int resource) {
		return context.getString(resource).split("~");
	}

	private int wordColor(WordBoard board, int i) {
		return ((TextView) board.gridviewWord.getChildAt(i)).getCurrentTextColor();
	}

	@Test
	public void solvingByDragsStoresTheTimeAndLoadsTheNextPuzzle() throws Exception {
		WordBoard board = startBoard();
		// The default level is easy: 6 columns, with the grid equal to the first easy entry read
		// row by row.
		assertEquals(6, board.colno);
		assertEquals(entries(R.string.alphabetlevel_easy)[0], String.join("", board.alphabet));
		Rect shown = new Rect();
		// The plain board overlay must be visible and exactly as wide as the grid.
		assertTrue(board.plainboard.getGlobalVisibleRect(shown));
		assertEquals(board.gridview_alphabet.getWidth(), shown.width());
		// Gives the timer more than a second, which the stored time assert of at least 1000 ms
		// relies on.
		Thread.sleep(1100);
		idle();

		int[] ends = locate(board, (String) board.wordlistAdapter.getItem(0));
		// Dragged from the last letter to the first, so a backwards line must count as well.
		drag(board, ends[1], ends[0]);
		assertEquals(Color.parseColor("#00B718"), wordColor(board, 0));
		assertEquals(1, board.correctSelectedArea.size());
		// solve skips word 0, already flagged as found, and drags the rest.
		solve(board);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SaveScoreDialog);
		SaveScoreDialog save = (SaveScoreDialog) dialog;
		save.editview_entername.setText("Ann");
		save.btn_ok.performClick();
		idle();
		assertEquals("Ann", PersistentStorage.getTopScorerName(context, 0)[0]);
		assertTrue(PersistentStorage.getTopScorerScore(context, 0)[0] >= 1000);
		// Solving easy puzzle 0 moves the sublevel to 1.
		assertEquals(1, PersistentStorage.getEasySubLevel(context));

		AlertDialog next = latestAlert();
		assertEquals(context.getString(R.string.topscorer_successmsg), message(next));
		next.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(entries(R.string.alphabetlevel_easy)[1], String.join("", board.alphabet));
		// Puzzle 1's first word, taken by splitting its word list on commas.
		assertEquals(entries(R.string.wordtobesearch_easy)[1].split(",")[0], board.wordlistAdapter.getItem(0));
		assertTrue(board.correctSelectedArea.isEmpty());
		assertFalse(board.wordlistAdapter.chkstatusflag[0]);
	}

	@Test
	public void aWrongLineBlinksRedAndAFoundWordAgainIsRefused() {
		WordBoard board = startBoard();
		// Cells 0 and 1 form no listed word here, so the drag is marked wrong and no area is
		// stored.
		drag(board, 0, 1);
		assertTrue(board.wrongWordSelected);
		assertTrue(board.correctSelectedArea.isEmpty());

		int[] ends = locate(board, (String) board.wordlistAdapter.getItem(1));
		drag(board, ends[0], ends[1]);
		// The same word dragged in reverse leaves one area, and a toast refuses the repeat.
		drag(board, ends[1], ends[0]);
		assertEquals(1, board.correctSelectedArea.size());
		assertEquals(context.getString(R.string.wordalreadyselected), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aHintBlinksTheWordAndKeepsTheTimeOffTheBoard() {
		WordBoard board = startBoard();
		String word = (String) board.wordlistAdapter.getItem(2);
		// Clicking word 2 in the word list gives its hint. The start and end cells it sets may
		// come in either order, so the test checks both ends are present.
		board.gridviewWord.performItemClick(board.gridviewWord.getChildAt(2), 2, 2);
		assertTrue(board.highlightAlphaFlag);
		int[] ends = locate(board, word);
		List<Integer> hinted = Arrays.asList(board.highlightAlphaStartPos, board.highlightAlphaEndPos);
		assertTrue(hinted.contains(ends[0]) && hinted.contains(ends[1]));
		RectangleBean bar = board.highlightSelectedArea;
		android.view.View first = board.gridview_alphabet.getChildAt(board.highlightAlphaStartPos);
		// The bar starts at the centre of the first hinted cell, using integer division of the
		// width.
		assertEquals(first.getLeft() + first.getWidth() / 2, bar.getRectX1());

		solve(board);
		// A solve that used a hint shows no save dialog, and the table keeps its ten zeros.
		assertFalse(ShadowDialog.getLatestDialog() instanceof SaveScoreDialog);
		assertEquals(context.getString(R.string.puzzlesolvedusinghintsavescore), ShadowToast.getTextOfLatestToast());
		assertEquals(context.getString(R.string.topscorer_unsuccessmsg), message(latestAlert()));
		assertArrayEquals(new long[10], PersistentStorage.getTopScorerScore(context, 0));
	}

	@Test
	public void sublevelFifteenReplaysTheFirstPuzzleReversed() {
		// At sublevel 15 puzzle 0 returns reversed: the grid read backwards equals the first
		// entry, and the first listed word is the entry's last.
		PersistentStorage.setEasySubLevel(context, 15);
		WordBoard board = startBoard();
		assertEquals(new StringBuilder(entries(R.string.alphabetlevel_easy)[0]).reverse().toString(),
				String.join("", board.alphabet));
		List<String> words = Arrays.asList(entries(R.string.wordtobesearch_easy)[0].split(","));
		Collections.reverse(words);
		assertEquals(words.get(0), board.wordlistAdapter.getItem(0));
		solve(board);
		// Even on a replayed puzzle the sublevel moves on by one, from 15 to 16.
		assertEquals(16, PersistentStorage.getEasySubLevel(context));
	}

	@Test
	public void sublevelTwentyNineWrapsToTheFirstPuzzle() {
		PersistentStorage.setEasySubLevel(context, 29);
		WordBoard board = startBoard();
		solve(board);
		// After sublevel 29 the next is 0.
		assertEquals(0, PersistentStorage.getEasySubLevel(context));
	}

	@Test
	public void everyPuzzleHasItsGridAndItsWordsInLinesThatTheHintFinds() {
		for (int level = 0; level < 3; level++) {
			PersistentStorage.setDifficultyLevel(context, level);
			// All three sublevels are set each time, so the board picks up the right one whatever
			// level is active.
			for (int sublevel = 0; sublevel < 15; sublevel++) {
				PersistentStorage.setEasySubLevel(context, sublevel);
				PersistentStorage.setMediumSubLevel(context, sublevel);
				PersistentStorage.setHardSubLevel(context, sublevel);
				WordBoard board = startBoard();
				String puzzle = level + "/" + sublevel;
				assertEquals(puzzle, board.colno * board.colno, board.gridview_alphabet.getChildCount());
				// Only puzzle 0's word count is compared, so every puzzle of a level must have as
				// many words as the level's first.
				assertEquals(puzzle, entries(new int[] { R.string.wordtobesearch_easy, R.string.wordtobesearch_medium,
						R.string.wordtobesearch_hard }[level])[0].split(",").length,
						board.wordlistAdapter.getCount());
				for (int i = 0; i < board.wordlistAdapter.getCount(); i++) {
					int[] ends = locate(board, (String) board.wordlistAdapter.getItem(i));
					board.gridviewWord.performItemClick(board.gridviewWord.getChildAt(i), i, i);
					List<Integer> hinted = Arrays.asList(board.highlightAlphaStartPos, board.highlightAlphaEndPos);
					assertTrue(puzzle + " word " + i, hinted.contains(ends[0]) && hinted.contains(ends[1]));
				}
			}
		}
	}

	@Test
	public void topScoresStayFastestFirstAndAFullListDropsTheSlowest() {
		long[] times = { 90000, 30000, 70000, 50000, 110000, 20000, 60000, 100000, 40000, 80000 };
		for (int i = 0; i < times.length; i++)
			PersistentStorage.setTopScorer(context, "P" + times[i] / 1000, times[i], 2);
		PersistentStorage.setTopScorer(context, "Fast", 10000, 2);
		PersistentStorage.setTopScorer(context, "", 95000, 2);
		PersistentStorage.setTopScorer(context, "Slow", 120000, 2);
		assertArrayEquals(new long[] { 10000, 20000, 30000, 40000, 50000, 60000, 70000, 80000, 90000, 95000 },
				PersistentStorage.getTopScorerScore(context, 2));
		assertArrayEquals(new String[] { "Fast", "P20", "P30", "P40", "P50", "P60", "P70", "P80", "P90", "" },
				PersistentStorage.getTopScorerName(context, 2));
		// Writes to level 2 leave level 0 untouched.
		assertArrayEquals(new long[10], PersistentStorage.getTopScorerScore(context, 0));
	}
}
