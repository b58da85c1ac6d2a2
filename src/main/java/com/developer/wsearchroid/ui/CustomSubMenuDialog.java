/*
 * Untitled pause dialog over a WordBoard offering main menu, resume and exit. Resume only
 * dismisses, exit dismisses and finishes the board, and main menu also starts a new MenuScreen
 * from the given context.
 */
package com.developer.wsearchroid.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class CustomSubMenuDialog extends Dialog implements android.view.View.OnClickListener {

	private Button btn_mainmenu = null;
	private Button btn_resume = null;
	private Button btn_exit = null;

	private Context context;
	private WordBoard wordboard;

	/**
	 * The no-title feature is requested before setContentView, the order Android requires, and the
	 * buttons are wired only after the layout exists.
	 */
	public CustomSubMenuDialog(Context context, WordBoard wordboard) {
		super(context);
		this.context = context;
		this.wordboard = wordboard;
		requestWindowFeature(Window.FEATURE_NO_TITLE); // set no title at title bar
		setContentView(R.layout.customsubmainmneulayout); // set resource page to this dialog
		initializeUI();
		handleClick();
	}

	public void initializeUI() {
		btn_mainmenu = (Button) findViewById(R.id.btn_mainmenu);
		btn_resume = (Button) findViewById(R.id.btn_resume);
		btn_exit = (Button) findViewById(R.id.btn_exit);
	}

	private void handleClick() {
		btn_mainmenu.setOnClickListener(this);
		btn_resume.setOnClickListener(this);
		btn_exit.setOnClickListener(this);
	}

	@Override
	public void onClick(View viewName) {
		if (viewName.equals(btn_mainmenu)) {
			openMainMenu();
		} else if (viewName.equals(btn_resume)) {
			resumeApp();
		} else if (viewName.equals(btn_exit)) {
			exitApp();
		}
	}

	private void openMainMenu() {
		dismiss();
		// MenuScreen finished itself when the game started, so a fresh MenuScreen must be started
		// here to return to the menu.
		wordboard.finish();
		Intent menuintent = new Intent(context, MenuScreen.class);
		context.startActivity(menuintent);
	}

	private void resumeApp() {
		dismiss();
	}

	private void exitApp() {
		dismiss();
		wordboard.finish();
	}
}
