/*
 * Main menu activity whose four buttons go through one click handler to the game board, score
 * card, settings and about alert. Starting a game finishes this screen first, while the score card
 * and settings open on top of it. The back key is intercepted to ask before exiting.
 */
package com.developer.wsearchroid.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.developer.wsearchroid.util.Utility;

public class MenuScreen extends Activity implements View.OnClickListener {

	Button btn_startgame = null;
	Button btn_setting = null;
	Button btn_scorecard = null;
	Button btn_about = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuscreen);
		initalizeUI();
		handleClick();
	}

	private void initalizeUI() {
		btn_startgame = (Button) findViewById(R.id.btn_startagame);
		btn_scorecard = (Button) findViewById(R.id.btn_scorecard);
		btn_setting = (Button) findViewById(R.id.btn_setting);
		btn_about = (Button) findViewById(R.id.btn_about);
	}

	private void handleClick() {
		btn_startgame.setOnClickListener(this);
		btn_scorecard.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		btn_about.setOnClickListener(this);
	}

	@Override
	public void onClick(View viewName) {
		if (viewName.equals(btn_startgame)) {
			startGame();
		} else if (viewName.equals(btn_scorecard)) {
			openScoreBoard();
		} else if (viewName.equals(btn_setting)) {
			openAppSetting();
		} else if (viewName.equals(btn_about)) {
			openAboutDialog();
		}
	}

	private void startGame() {
		finish();
		// This screen is finished first, so back from WordBoard does not return here; the board's
		// submenu starts a new MenuScreen instead.
		Intent wordboardIntent = new Intent(this, WordBoard.class);
		startActivity(wordboardIntent);
	}

	private void openAppSetting() {
		Bundle bld = new Bundle();
		// false keeps the difficulty row visible in AppSetting; the same string resource serves as
		// the key AppSetting reads.
		bld.putBoolean(getResources().getString(R.string.appsettingscreenfrommenu), false);
		Intent appsettingIntent = new Intent(this, AppSetting.class);
		appsettingIntent.putExtras(bld);
		startActivity(appsettingIntent);
	}

	private void openScoreBoard() {
		Intent scoreboardIntent = new Intent(this, ScoreCard.class);
		startActivity(scoreboardIntent);
	}

	private void openAboutDialog() {
		Utility.showAlert(this, getString(R.string.about), getResources().getString(R.string.abouttext));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back press, so the screen closes only through the dialog's
		// Yes button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitAppDialog(R.string.doyouwanttoexit);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void exitAppDialog(int textmsg) {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.app_name))
				.setMessage(getResources().getString(textmsg))
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					// No just closes the dialog and leaves the menu open.
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}
}
