/*
 * Shows an app-upgrade prompt whose title, message and secondary action depend on the upgradeType
 * extra: RESLGN0107 gives a soft variant the user can postpone, and any other value gives a hard
 * variant. The upgrade button opens the store page and marks the upgrade as started without
 * closing the screen. On a soft upgrade, the secondary button saves a remind-later timestamp and
 * returns result 300 with the login id. On a hard upgrade, it opens a website from a string
 * resource instead. The extras read in onCreate are kept in fields because the click and menu
 * handlers need them later.
 */
package com.att.myWireless.activities;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.AppUpgradeHandler;
import com.att.myWireless.util.AppStoreLauncher;

import java.util.Calendar;

public class UpdateAppActivity extends BaseActivity implements View.OnClickListener {

	private String upgradeType;
	private String destinationUrl;
	private String loginId;

	/** {@inheritDoc} */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_application);

		//Bundle values
		Bundle extras = getIntent().getExtras();
		// getExtras() must be non-null, and upgradeType must be present, because equals is later
		// called on it; any value other than RESLGN0107 is handled as a hard upgrade.
		upgradeType = extras.getString("upgradeType");
		destinationUrl = extras.getString("destinationUrl");
		// loginId may be absent; it is only copied into the returned result.
		loginId = extras.getString("login_id");

		TextView message = findViewById(R.id.message);

		//Setup click listeners
		Button primaryButton = findButton(R.id.upgradeButton);
		primaryButton.setOnClickListener(this);

		Button secondaryButton = findViewById(R.id.secondaryButton);
		secondaryButton.setOnClickListener(this);

		//Track

		trackLoginView("/virtual/updateApp", "updateApp", "Mbl-myATT Update App Pg");
		 trackPageLoad("/virtual/upgradeavailable",
		 "updateApp",
		 "Mbl-myATT Login App Upgrade Available Notification Pg");

		//Enable custom view on action bar and setup title
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// The custom layout must be set before actionbar_text can be looked up on the next line.
		getSupportActionBar().setCustomView(R.layout.actionbar_centered_title);
		TextView actionBarTitle = findViewById(R.id.actionbar_text);

		//Setup the view based on type

		//if this is soft upgrade give user option to skip
		if (upgradeType.equals("RESLGN0107")) {

			actionBarTitle.setText(R.string.app_update_soft_title);
			message.setText(R.string.app_update_soft_message);
			secondaryButton.setText(R.string.button_remind_me_later);
		} else {
			//hard upgrade redirect to website
			actionBarTitle.setText(R.string.app_update_hard_title);
			message.setText(R.string.app_update_hard_message);
			secondaryButton.setText(R.string.button_go_to_website);
		}

	}

	/** {@inheritDoc} */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.webview_legal, menu);
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case R.id.button_done:

			// For a soft upgrade, done returns the same continue result as Remind me later but
			// does not save the alert date. For a hard upgrade, the activity finishes and then
			// falls into default, so the superclass still handles the item.
			if (upgradeType.equals("RESLGN0107")) {
				initDeviceInfo();
				returnValue = true;
				break;
			}
			finish();
			// falls through to the default handling
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;

	}

	/** {@inheritDoc} */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.upgradeButton:
			AppStoreLauncher.openStorePage(this);

			//track
			trackLinkClick(
					"/virtual/updateApp",
					"updateApp",
					"Mbl-myATT Update App Pg",
					"/virtual/updateApp",
					"Mbl-myATT_Mbl-myATTUpdateApp_Body", "Upgrade");

			// The handler is created per click and only records that the upgrade began.
			AppUpgradeHandler appUpgradeHandler = new AppUpgradeHandler(this);
			appUpgradeHandler.setUpgradeStarted(true);

			break;
		case R.id.secondaryButton:


			//#1 - if soft upgrade save upgrade alert date
			if (upgradeType.equals("RESLGN0107")) {

				// The timestamp is the current epoch milliseconds turned into a decimal string.
				// Saving, tracking and then returning through initDeviceInfo, which finishes the
				// activity, is the soft-upgrade path.
				saveUpgradeAlertDate("" + Calendar.getInstance().getTimeInMillis());

				//track
				trackLinkClick(
						"/virtual/updateApp",
						"updateApp",
						"Mbl-myATT Update App Pg",
						"/virtual/updateApp",
						"Mbl-myATT_Mbl-myATTUpdateApp_Body",
						"Remind Me Later");

				trackLinkPosition("Mbl-myATT Login App Upgrade Available Notification Pg", "Body", "Remind me later");

				//Notify Caller that login should proceed
				initDeviceInfo();

			} else {
				//otherwise send to website for hard update
				try {
					// A failure to start the view intent, such as no app able to open the URL, is
					// printed and swallowed; the prompt stays open in either case.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.os_invalid_redirect))));
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				trackLinkPosition("Mbl-myATT Login App Upgrade Available Notification Pg", "Body", "Done");

			}
			break;
		}

	}

	/**
	 * Overwrites any earlier value under upgrade_alert_triggered_date in the private
	 * upgrade_alert_prefs file. commit() writes synchronously, and its success flag is ignored.
	 */
	public void saveUpgradeAlertDate(String date) {

		SharedPreferences prefs = getSharedPreferences(
				"upgrade_alert_prefs", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("upgrade_alert_triggered_date", date);
		editor.commit();
	}

	/**
	 * The flag is put as the String "true", not a boolean, so a receiver has to read it with
	 * getString. finish() follows setResult, so the caller gets code 300 with this intent.
	 */
	private void initDeviceInfo() {

		//Notify Caller that login should proceed
		Intent intent = new Intent();
		intent.putExtra("isFIDorFPWDFlow", "true");
		intent.putExtra("login_id", loginId);
		setResult(300, intent);
		finish();
	}
}
