/*
 * Robolectric tests of the two score screens, a ViewPager of level pages and a TabHost of level
 * tabs, which show the same easy list. The @Before stores the defaults plus two easy times.
 * assertEasyList then expects a header row, ten rank rows with Ann's faster time first, and a
 * closing note row, twelve rows in all. The config adds shadows that defer to the framework's tab
 * code, plus one that reports no intent as an SDK sandbox activity intent.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.developer.wsearchroid.biz.PersistentStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ScoreBoardTest.FrameworkTabHost.class, ScoreBoardTest.FrameworkTabSpec.class,
		ScoreBoardTest.FrameworkTabActivity.class, ScoreBoardTest.NoSdkSandbox.class })
public class ScoreBoardTest {

	/** Robolectric's own tab shadows start no tab activity: these let the framework's code run. */
	@Implements(TabHost.class)
	public static class FrameworkTabHost extends ShadowViewGroup {
	}

	// With no @Implementation methods, the framework's own TabSpec code runs.
	@Implements(TabHost.TabSpec.class)
	public static class FrameworkTabSpec {
	}

	@Implements(TabActivity.class)
	public static class FrameworkTabActivity extends ShadowActivity {
	}

	// Named by class name because the class is not in the SDK stubs. It returns false for every
	// intent, so starting the tab activities is never taken as an SDK sandbox start.
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Before
	public void twoSolvedEasyPuzzles() {
		Context context = RuntimeEnvironment.getApplication();
		PersistentStorage.saveDefault10TopScorer(context);
		PersistentStorage.setTopScorer(context, "Bob", 95000, 0);
		PersistentStorage.setTopScorer(context, "Ann", 61000, 0);
	}

	// Joins the text of a row view's children with single spaces; each child must be a TextView or
	// the cast fails.
	private static String row(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		ViewGroup item = (ViewGroup) adapter.getView(position, null, list);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < item.getChildCount(); i++)
			text.append(i == 0 ? "" : " ").append(((TextView) item.getChildAt(i)).getText());
		return text.toString();
	}

	private static void assertEasyList(ListView list) {
		// One header, ten ranks and one note make 12.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("Rank Name Time", row(list, 0));
		assertEquals("1 Ann 01:01", row(list, 1));
		assertEquals("2 Bob 01:35", row(list, 2));
		// Slots still holding the default zero time show dashes.
		assertEquals("3 -- --", row(list, 3));
		assertEquals("10 -- --", row(list, 10));
		// The last position is a single TextView, not a row group, so row() can't read it.
		TextView note = (TextView) list.getAdapter().getView(11, null, list);
		assertEquals(list.getContext().getString(R.string.puzzlesolvedusinghint), note.getText().toString());
	}

	@Test
	public void scoreCardPagesShowTheStoredNamesAndTimes() {
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		menu.findViewById(R.id.btn_scorecard).performClick();
		ScoreCard card = Robolectric.buildActivity(ScoreCard.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		idle();
		ViewPager pager = (ViewPager) card.findViewById(R.id.pager_billingreport);
		assertEquals("Easy Level", pager.getAdapter().getPageTitle(0));
		assertEquals("Hard Level", pager.getAdapter().getPageTitle(2));
		ListView easy = null;
		// The pager also keeps the neighbouring pages as children, so the easy page is the one
		// laid out at left 0.
		for (int i = 0; i < pager.getChildCount() && easy == null; i++) {
			View page = pager.getChildAt(i).findViewById(R.id.listview_scorecard);
			if (page != null && pager.getChildAt(i).getLeft() == 0)
				easy = (ListView) page;
		}
		assertEasyList(easy);
	}

	@Test
	public void tabbedScoreBoardShowsTheSameListsInThreeTabs() {
		ScorecardTabScreen tabs = Robolectric.buildActivity(ScorecardTabScreen.class).setup().get();
		idle();
		TabWidget widget = tabs.getTabHost().getTabWidget();
		assertEquals(3, widget.getTabCount());
		assertEquals("Medium Level", ((TextView) widget.getChildTabViewAt(1)).getText().toString());
		// Tab 0 is current after setup, so the current view holds the easy list.
		assertEasyList((ListView) tabs.getTabHost().getCurrentView().findViewById(R.id.listview_scorecard));

		tabs.getTabHost().setCurrentTab(2);
		idle();
		ListView hard = (ListView) tabs.getTabHost().getCurrentView().findViewById(R.id.listview_scorecard);
		// The hard level has only default entries, because @Before stores times for level 0 alone.
		assertEquals("1 -- --", row(hard, 1));
	}
}
