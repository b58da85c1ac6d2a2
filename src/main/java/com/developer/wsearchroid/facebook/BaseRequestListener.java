package com.developer.wsearchroid.facebook;

import com.facebook.android.AsyncFacebookRunner.RequestListener;

/**
 * Base of the project's request listeners, such as FacebookConnector.LogoutRequestListener; each
 * says what its completed request does.
 */
public abstract class BaseRequestListener implements RequestListener {
}
