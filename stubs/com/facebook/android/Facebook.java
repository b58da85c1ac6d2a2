/*
 * Stand-in for the Facebook SDK's Facebook class. Facebook is a sign-in and posting service that
 * can't be reached here, so this keeps the session on the device: authorize grants a session at
 * once, and dialog("stream.publish") records the post and reports its post_id. It holds only the
 * members that the project calls.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Facebook {

	/** A granted session lasts sixty days. */
	private static final long SESSION_MILLIS = 60L * 24 * 60 * 60 * 1000;

	/** The posts published through dialog("stream.publish"), oldest first. */
	public static final List<Bundle> posts = new ArrayList<Bundle>();

	private final String appId;
	private String accessToken = null;
	private long accessExpires = 0;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	/** A token that has not expired; an expiry of 0 never expires. */
	public boolean isSessionValid() {
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/** Grants a new session for the permissions at once and reports it. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		accessToken = appId + "-" + UUID.randomUUID();
		accessExpires = System.currentTimeMillis() + SESSION_MILLIS;
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(SESSION_MILLIS / 1000));
		listener.onComplete(values);
	}

	/** authorize opens no login screen here, so no result is waiting for it. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		if (!"stream.publish".equals(action) || !isSessionValid()) {
			listener.onFacebookError(new FacebookError("No valid session for " + action));
			return;
		}
		Bundle post = new Bundle(parameters);
		posts.add(post);
		Bundle values = new Bundle();
		values.putString("post_id", appId + "_" + posts.size());
		listener.onComplete(values);
	}
}
