package com.developer.wsearchroid.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.developer.wsearchroid.biz.Constants;
import com.developer.wsearchroid.biz.PersistentStorage;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * <code>SplashScreen</code> is the first screen that will be called and will
 * appear for few seconds and then calls <code>MenuScreen</code>
 * </p>
 */
public class SplashScreen extends Activity {

	MediaPlayer mMediaPlayer = null;

	LinearLayout lyty_splashscreen = null;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		initalizeUI();

	}

	/**
	 * Returns drawable from give path
	 * 
	 * @param context
	 *            Context of calling activity or application
	 * @param filename
	 *            Path of the file
	 * @return {@link Drawable}
	 * @throws IOException
	 */
	public static Drawable getAssetImage(Context context, String filename)
			throws IOException {
		try (InputStream in = context.getAssets().open(filename)) {
			Drawable d = Drawable.createFromStream(in, null);
			return d;
		}
	}

	public void initalizeUI() {
		lyty_splashscreen = (LinearLayout) findViewById(R.id.lylt_splashscreen);
		try {
			// A missing or unreadable background is only logged, so the splash still moves on to
			// the menu.
			lyty_splashscreen.setBackgroundDrawable(getAssetImage(this,
					"bg/splash.png"));
		} catch (Exception e) {
			System.out.println("splash image exception=> " + e);
		}
		/**
		 * Checking if the TopScorer values are already present or not. if data
		 * is not present then setting default value.
		 */
		if (PersistentStorage.getTopScorerName(this, Constants.Easy) == null
				&& PersistentStorage.getTopScorerScore(this, Constants.Easy) == null) {
			// Defaults are written only when both the name and the score of slot 0 are absent.
			PersistentStorage.saveDefault10TopScorer(this);
		}
		setScreenWait();
	}

	/**
	 * Waits three seconds and call the controller.
	 */
	private void setScreenWait() {
		Thread splashThread = new Thread() {
			public void run() {
				try {
					// If the sleep is interrupted, the finally block still opens the menu, so the
					// menu always follows.
					sleep(3000);
				} catch (InterruptedException e) {
				} finally {
					// This runs on the splash thread, not the UI thread.
					callScreenControler();
				}
			}
		};
		splashThread.start();
	}

	/**
	 * call's the controller.
	 */
	private void callScreenControler() {

		// Finishing first keeps the splash off the back stack, so Back from the menu does not
		// return to it.
		this.finish();
		Intent menuintent = new Intent(SplashScreen.this, MenuScreen.class);
		startActivity(menuintent);

	}

	/**
	 * @see android.app.Activity#onPause()
	 */
	public void onPause() {
		super.onPause();
	}

}
