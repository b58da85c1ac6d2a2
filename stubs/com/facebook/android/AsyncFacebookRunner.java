/*
 * Stand-in for the Facebook SDK's AsyncFacebookRunner: Facebook can't be reached here. logout ends
 * the session on a background thread and reports onComplete from that thread.
 */
package com.facebook.android;

import android.content.Context;

public class AsyncFacebookRunner {

	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	public interface RequestListener {
		void onComplete(String response, Object state);
	}

	public void logout(final Context context, final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				facebook.setAccessToken(null);
				facebook.setAccessExpires(0);
				listener.onComplete("true", null);
			}
		}.start();
	}
}
