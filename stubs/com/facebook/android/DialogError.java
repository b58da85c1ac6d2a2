/*
 * Stand-in for the Facebook SDK's DialogError: a dialog that failed to load. The stand-in's
 * dialogs load no page, so it raises none.
 */
package com.facebook.android;

public class DialogError extends Throwable {
}
