package com.developer.wsearchroid.ui;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
