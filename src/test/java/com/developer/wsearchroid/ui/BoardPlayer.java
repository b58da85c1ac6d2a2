package com.developer.wsearchroid.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays a WordBoard the way a player does: by dragging across the letter grid. */
class BoardPlayer {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a board as Start Game does, laid out and ready for a finger. */
	static WordBoard startBoard() {
		WordBoard board = Robolectric.buildActivity(WordBoard.class).setup().get();
		idle();
		return board;
	}

	/** Drags a finger from the centre of one cell to the centre of another. */
	static void drag(WordBoard board, int from, int to) {
		GridView grid = board.gridview_alphabet;
		touch(grid, MotionEvent.ACTION_DOWN, from);
		touch(grid, MotionEvent.ACTION_MOVE, to);
		touch(grid, MotionEvent.ACTION_UP, to);
		idle();
	}

	private static void touch(GridView grid, int action, int cell) {
		View child = grid.getChildAt(cell);
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, child.getLeft() + child.getWidth() / 2f,
				child.getTop() + child.getHeight() / 2f, 0));
	}

	/** The first and the last cell of a word that lies in a straight line of the board. */
	static int[] locate(WordBoard board, String word) {
		int n = board.colno;
		for (int start = 0; start < n * n; start++)
			for (int dr = -1; dr <= 1; dr++)
				for (int dc = -1; dc <= 1; dc++) {
					int r = start / n, c = start % n, k = 0;
					while ((dr != 0 || dc != 0) && r >= 0 && r < n && c >= 0 && c < n
							&& board.alphabet[r * n + c].equalsIgnoreCase(word.substring(k, k + 1))) {
						if (++k == word.length())
							return new int[] { start, r * n + c };
						r += dr;
						c += dc;
					}
				}
		throw new AssertionError(word + " is not in the grid");
	}

	/** Drags every word still open, the first one backwards. */
	static void solve(WordBoard board) {
		for (int i = 0; i < board.wordlistAdapter.getCount(); i++) {
			if (board.wordlistAdapter.chkstatusflag[i])
				continue;
			int[] ends = locate(board, (String) board.wordlistAdapter.getItem(i));
			if (i == 0)
				drag(board, ends[1], ends[0]);
			else
				drag(board, ends[0], ends[1]);
		}
	}

	static AlertDialog latestAlert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog alert) {
		return shadowOf(alert).getMessage().toString();
	}
}
