/*
 * Keeps two static listener lists, one for login results and one for logout steps. Each on* method
 * calls every listener of its list in the order they were added. The lists are copy-on-write, so
 * each loop walks a snapshot taken when it starts. A listener added or removed during a call
 * therefore does not disturb that loop, and the change applies from the next event.
 */
package com.developer.wsearchroid.facebook;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners when a Facebook login succeeds or fails and when a logout begins
 * and finishes. A listener may remove itself while it is told.
 */
public class SessionEvents {

	/**
	 * Static, so a listener stays registered across activities until it is removed. Adding the
	 * same listener twice keeps both entries, and it is then told twice.
	 */
	private static CopyOnWriteArrayList<AuthListener> mAuthListeners = new CopyOnWriteArrayList<AuthListener>();
	private static CopyOnWriteArrayList<LogoutListener> mLogoutListeners = new CopyOnWriteArrayList<LogoutListener>();

	public static void addAuthListener(AuthListener listener) {
		mAuthListeners.add(listener);
	}

	public static void removeAuthListener(AuthListener listener) {
		// Removes only the first matching entry, so a listener added twice is still told once
		// afterwards.
		mAuthListeners.remove(listener);
	}

	public static void addLogoutListener(LogoutListener listener) {
		mLogoutListeners.add(listener);
	}

	public static void onLoginSuccess() {
		for (AuthListener listener : mAuthListeners) {
			listener.onAuthSucceed();
		}
	}

	public static void onLoginError(String error) {
		for (AuthListener listener : mAuthListeners) {
			listener.onAuthFail(error);
		}
	}

	public static void onLogoutBegin() {
		for (LogoutListener l : mLogoutListeners) {
			l.onLogoutBegin();
		}
	}

	public static void onLogoutFinish() {
		for (LogoutListener l : mLogoutListeners) {
			l.onLogoutFinish();
		}
	}

	public static interface AuthListener {
		public void onAuthSucceed();

		public void onAuthFail(String error);
	}

	public static interface LogoutListener {
		public void onLogoutBegin();

		public void onLogoutFinish();
	}
}
