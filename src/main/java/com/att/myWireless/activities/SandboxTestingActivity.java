/*
 * Shows a URL field with Go and Cancel buttons and hands the typed URL back to the activity that
 * started this screen. The activity registers itself as the click listener for both buttons and as
 * the field's end-edit listener, so all input handling runs through its own callbacks.
 */
package com.att.myWireless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.att.myWireless.R;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.controls.MyEditText.OnEndEditListener;

public class SandboxTestingActivity extends BaseActivity implements View.OnClickListener, OnEndEditListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sandboxtesting_layout);
		initDeviceInfo();
	}

	/**
	 * Wires the field's end-edit callback and both buttons' clicks to this activity; it must run
	 * after setContentView, or the views would not be found.
	 */
	private void initDeviceInfo() {

		MyEditText myEditText = findViewById(R.id.urlField);
		myEditText.setOnEndEditListener(this);

		findButton(R.id.goBtn).setOnClickListener(this);
		findButton(R.id.cancelBtn).setOnClickListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		MyEditText myEditText = findViewById(R.id.urlField);
		// After a restore the field is reset to empty, so a URL typed before the activity was
		// recreated is not kept.
		myEditText.setText("");
		onEndEdit(myEditText);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.goBtn:
				// The result is set only when the field has text.
				if (hasUrlText()) {
					MyEditText myEditText = findViewById(R.id.urlField);
					Intent intent = new Intent(getBaseContext(), LoginActivity.class);

					intent.putExtra("SAND_BOX_TEST_URL",
							myEditText.getText().toString());
					// The LoginActivity component is not started here; setResult delivers the
					// intent only as result data to the caller, with result code 103 and the text
					// under SAND_BOX_TEST_URL.
					setResult(103, intent);
					finish();
				}
			case R.id.cancelBtn:
				finish();
				break;
			default:
				break;
		}
	}

	private boolean hasUrlText() {
		MyEditText myEditText = findViewById(R.id.urlField);
		// Counts raw characters, so a field holding only spaces still counts as having text.
		return (myEditText != null && myEditText.length() > 0);
	}
	
	@Override
	public void onEndEdit(EditText view) {

	}


}
