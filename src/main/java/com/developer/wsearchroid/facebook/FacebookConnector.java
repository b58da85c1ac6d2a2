/*
 * Wraps a Facebook SDK session for the app. The constructor builds the Facebook object, restores
 * any stored session and registers an inner listener. That listener saves the session when
 * authorization succeeds and clears storage when logout finishes. login() opens authorization only
 * while the session is invalid, and the dialog listener turns each outcome into a SessionEvents
 * login call. logout() runs on an AsyncFacebookRunner and posts its finish event back through the
 * handler, while postMessageOnWall publishes through the stream.publish dialog, logging in first
 * when needed, and reports every result in an alert.
 */
package com.developer.wsearchroid.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class FacebookConnector {

	private Facebook facebook = null;
	private SessionListener mSessionListener = new SessionListener();
	private Context context;

	private String[] permissions;

	private Handler mHandler;
	private Activity activity;

	/**
	 * Must run on a thread with a Looper, usually the UI thread, because the no-argument Handler
	 * binds to the calling thread; the stored session is restored before the listeners are added.
	 */
	public FacebookConnector(String appid, Activity activity, Context context, String[] permissions) {
		facebook = new Facebook(appid);
		SessionStore.restore(facebook, context);
		SessionEvents.addAuthListener(mSessionListener);
		SessionEvents.addLogoutListener(mSessionListener);
		this.context = context;
		this.permissions = permissions;
		mHandler = new Handler();
		this.activity = activity;
	}

	public void login() {
		// With a valid session this is a no-op, so no LoginDialogListener callback fires.
		if (!facebook.isSessionValid()) {
			facebook.authorize(activity, permissions, new LoginDialogListener());
		}
	}

	public void logout() {
		// Begin is signalled before the async request starts; the matching finish comes later from
		// LogoutRequestListener.
		SessionEvents.onLogoutBegin();
		AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(facebook);
		asyncRunner.logout(context, new LogoutRequestListener());
	}

	/*
	 * The Callback for notifying the application when authorization succeeds or
	 * fails.
	 */

	private final class LoginDialogListener implements com.facebook.android.Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionEvents.onLoginSuccess();
		}

		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		/**
		 * Cancelling is reported as a login error carrying the fixed text "Action Canceled".
		 */
		public void onCancel() {
			SessionEvents.onLoginError("Action Canceled");
		}
	}

	public class LogoutRequestListener extends BaseRequestListener {
		public void onComplete(String response, final Object state) {
			// callback should be run in the original thread,
			// not the background thread
			mHandler.post(new Runnable() {
				public void run() {
					SessionEvents.onLogoutFinish();
				}
			});
		}
	}

	private class SessionListener implements SessionEvents.AuthListener, SessionEvents.LogoutListener {

		public void onAuthSucceed() {
			SessionStore.save(facebook, context);
		}

		public void onAuthFail(String error) {

		}

		public void onLogoutBegin() {

		}

		/**
		 * Storage is cleared only once the asynchronous logout has finished, not when it begins.
		 */
		public void onLogoutFinish() {
			SessionStore.clear(context);
		}
	}

	/**
	 * postmsg must hold at least five strings, read by position as link, picture, name, caption
	 * and description; a shorter array throws ArrayIndexOutOfBoundsException on the valid-session
	 * branch.
	 */
	public void postMessageOnWall(final String[] postmsg) {
		// Without a valid session, the post is deferred: a listener reruns this method with the
		// same message once authorization succeeds, and removes itself when login ends.
		if (facebook.isSessionValid() == true) {
			Bundle parameters = new Bundle();
			parameters.putString("link", postmsg[0]);
			parameters.putString("picture", postmsg[1]);
			parameters.putString("name", postmsg[2]);
			parameters.putString("caption", postmsg[3]);
			parameters.putString("description", postmsg[4]);
			facebook.dialog(activity, "stream.publish", parameters, new Facebook.DialogListener() {

				@Override
				public void onComplete(Bundle values) {
					System.out.println("*****=>  " + values);
					// A completed dialog counts as a success only when the response carries a
					// post_id.
					String str_postid_val = values.getString("post_id");
					if (str_postid_val != null) {
						showAlertDialog("Post Successful");
					} else {
						showAlertDialog("Post Unsuccessful");
					}
				}

				@Override
				public void onFacebookError(FacebookError e) {
					showAlertDialog(e.getMessage());
				}

				@Override
				public void onError(DialogError e) {
					showAlertDialog(e.getMessage());
				}

				@Override
				public void onCancel() {
					showAlertDialog("Facebook Post Cancel");
				}
			});
		} else {
			SessionEvents.AuthListener listener = new SessionEvents.AuthListener() {
				@Override
				public void onAuthSucceed() {
					SessionEvents.removeAuthListener(this);
					// The rerun re-checks the session; if it is still invalid, a fresh listener is
					// registered and login is tried again.
					postMessageOnWall(postmsg);
				}

				@Override
				public void onAuthFail(String errorMsg) {
					SessionEvents.removeAuthListener(this);
					showAlertDialog("Authentication Fail");
				}
			};
			// Registered before login() so an authorization event raised during login reaches it.
			SessionEvents.addAuthListener(listener);
			login();
		}
	}

	private void showAlertDialog(String text) {
		new AlertDialog.Builder(activity).setTitle("").setMessage(text).setNegativeButton("Ok", null).show();
	}
	
	public Facebook getFacebook() {
		return facebook;
	}
}
