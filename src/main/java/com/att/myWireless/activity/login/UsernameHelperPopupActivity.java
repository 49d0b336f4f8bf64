/*
 * A dialog that shows an HTML help message about the username, along with a toggle and a Done
 * button. onCreate builds the view in order: no title bar, then the preference store, then the
 * layout, labels and listeners. Label text comes from two CMS classes looked up through
 * CMSClassLoader. Flipping the toggle writes its state straight into AttSharedPreference as
 * whether to show this popup. The dialog closes when Done is pressed, and it cancels itself
 * whenever its window loses focus.
 */
package com.att.myWireless.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.R;
import com.att.myWireless.cms.login.LoginPageInformationMessage;
import com.att.myWireless.cms.login.Login_500_0;
import com.att.myWireless.common.UIUtils;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.dialog.DialogActivity;
import com.att.myWireless.util.CMSClassLoader;

public class UsernameHelperPopupActivity extends Dialog implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	/**
	 * Kept so that onCreate can build AttSharedPreference from it.
	 */
	private Activity activity = null;
	private AttSharedPreference preferences = null;

	public UsernameHelperPopupActivity(Context context, Activity activity) {
		super(context);
		this.activity = activity;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView. The preference
		// store must also exist before the toggle listener can fire.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		preferences = new AttSharedPreference(activity);
		setContentView(R.layout.login_username_helper);
		setupLabels();
		ToggleButton dontKnowChk = findViewById(R.id.showAgainToggleBtn);
		dontKnowChk.setOnCheckedChangeListener(this);
		findViewById(R.id.doneBtn).setOnClickListener(this);
	}

	/**
	 * The toggle's label comes from LoginPageInformationMessage. The Done button's text comes from
	 * Login_500_0, looked up by the "InCorrectPasscodeAlert" key with "Done" passed alongside.
	 */
	private void setupLabels() {
		LoginPageInformationMessage loginInfoCMS = CMSClassLoader
				.getCMSClass(LoginPageInformationMessage.class);
		Login_500_0 loginCms = CMSClassLoader
				.getCMSClass(Login_500_0.class);
		String contentText = UIUtils.getPopHtmlContent();
		setHtmlMessage(contentText);
		TextView textView = findViewById(R.id.showAgainLabel);
		textView.setText(loginInfoCMS.getPageShowInfoStartUpLabel());

		Button button = findViewById(R.id.doneBtn);
		button.setText(loginCms.getFieldLabel("InCorrectPasscodeAlert", "Done"));

	}

	private void setHtmlMessage(String desc) {
		WebView htmlMessageWebview = (WebView) this
				.findViewById(R.id.htmlMessage);
		WebUtils.setMessageColor("white");
		// A color value of 0 is fully transparent, so the dialog's own background shows through
		// the web view.
		htmlMessageWebview.setBackgroundColor(0);
		htmlMessageWebview.getSettings().setJavaScriptEnabled(true);
		htmlMessageWebview.setVisibility(View.VISIBLE);
		htmlMessageWebview.setWebViewClient(WebUtils
				.getWebViewToBrowserClient(this.getOwnerActivity()));
		htmlMessageWebview.setWebChromeClient(new WebChromeClient() {
		});
		// With a null base URL, the HTML built by DialogActivity.toHtml is rendered without any
		// page origin.
		htmlMessageWebview.loadDataWithBaseURL(null,
				DialogActivity.toHtml(desc), "text/html", "utf-8", null);
	}

	/**
	 * Any loss of focus cancels the dialog, for example when another window comes to the front.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!hasFocus) {
			cancel();
		}
	}

	/**
	 * A checked toggle stores true and an unchecked toggle stores false, so the saved flag always
	 * follows the toggle's latest state.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.showAgainToggleBtn:
			if (isChecked)
				preferences.setShowUsernamePopup(true);
			else
				preferences.setShowUsernamePopup(false);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.doneBtn:
			dismiss();
			break;
		}
	}

}
