/*
 * Shows a title-less dialog built from the scoresavedialog layout and exposes its name field and
 * OK button publicly, so the caller reads the entered name and attaches its own click handling.
 */
package com.developer.wsearchroid.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SaveScoreDialog extends Dialog{
	Context context=null;
	private TextView txtview_Heading=null;
	private TextView txtview_entername=null;
	public EditText editview_entername=null;
	public Button btn_ok=null;

	public SaveScoreDialog(Context cxt) 
	{
		super(cxt);
		context=cxt;
		// The no-title feature has to be requested before setContentView, since Android rejects
		// window feature requests once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.scoresavedialog);
		initializeUI();
	}

	public void initializeUI()
	{
		txtview_Heading=(TextView)findViewById(R.id.txtview_heading);
		txtview_entername=(TextView)findViewById(R.id.txtview_entername);
		editview_entername=(EditText)findViewById(R.id.editview_entername);
		btn_ok=(Button)findViewById(R.id.btn_ok);
	}
}
