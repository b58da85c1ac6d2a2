/*
 * Robolectric tests of sharing to Facebook from the board's menu, and of logout. The first counts
 * the entries in Facebook.posts before and after each share. It checks the posted bundle's link
 * and fields, that the session is saved through SessionStore and reused by a second board, and
 * that a share still posts after the stored session is cleared. The second saves a token, lets
 * FacebookConnector load it, logs out, then polls until the stored session is no longer valid.
 */
package com.developer.wsearchroid.ui;

import static com.developer.wsearchroid.ui.BoardPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.facebook.FacebookConnector;
import com.developer.wsearchroid.facebook.SessionStore;
import com.facebook.android.Facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

	/**
	 * Restores into a new Facebook object, so the asserts see what the preferences hold and not a
	 * live connector's state.
	 */
	private static Facebook storedSession(Context context) {
		Facebook session = new Facebook(Constants.facebookID);
		SessionStore.restore(session, context);
		return session;
	}

	@Test
	public void shareLogsInPostsTheGameAndANewGameReusesTheSession() {
		Context context = RuntimeEnvironment.getApplication();
		// Counting from the current size keeps the asserts independent of posts already in the
		// list.
		int posts = Facebook.posts.size();
		WordBoard board = startBoard();
		shadowOf(board).clickMenuItem(R.id.facebook_screen);
		idle();
		assertEquals("Post Successful", message(latestAlert()));
		assertEquals(posts + 1, Facebook.posts.size());
		Bundle post = Facebook.posts.get(posts);
		assertTrue(post.getString("link").endsWith("id=com.developer.wsearchroid.ui"));
		for (String key : new String[] { "picture", "name", "caption", "description" })
			assertNotNull(key, post.getString(key));
		Facebook session = storedSession(context);
		assertTrue(session.isSessionValid());

		WordBoard nextGame = startBoard();
		shadowOf(nextGame).clickMenuItem(R.id.facebook_screen);
		idle();
		assertEquals("Post Successful", message(latestAlert()));
		assertEquals(posts + 2, Facebook.posts.size());
		// The second share reuses the stored token instead of replacing it.
		assertEquals(session.getAccessToken(), storedSession(context).getAccessToken());

		SessionStore.clear(context);
		shadowOf(nextGame).clickMenuItem(R.id.facebook_screen);
		idle();
		assertEquals(posts + 3, Facebook.posts.size());
	}

	@Test
	public void logoutClearsTheStoredSession() throws Exception {
		WordBoard board = startBoard();
		Facebook granted = new Facebook(Constants.facebookID);
		granted.setAccessToken("granted-token");
		SessionStore.save(granted, board);
		FacebookConnector connector = new FacebookConnector(Constants.facebookID, board, board.getApplicationContext(),
				new String[] { "publish_stream" });
		assertTrue(connector.getFacebook().isSessionValid());

		connector.logout();
		// Logout finishes on another thread. The loop waits up to 50 rounds of 20 ms, draining the
		// looper each round, until the cleared session is stored.
		for (int i = 0; i < 50 && storedSession(board).isSessionValid(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertFalse(storedSession(board).isSessionValid());
		assertFalse(connector.getFacebook().isSessionValid());
	}
}
