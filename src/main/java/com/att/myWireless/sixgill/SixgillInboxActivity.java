/*
 * Hosts a web inbox fragment and loads either one message, named by the intent's "guid" extra, or
 * the whole inbox. The intent is handled both in onCreate and in onNewIntent. Each time, the
 * fragment is looked up and set up again before loadUrl or refresh is called. A progress bar stays
 * visible until one of the InboxCallback methods hides it. onCreate also puts a custom centered
 * title in the action bar, sends it an accessibility focus event half a second later and records
 * page-load analytics; the close menu item records a link click, opens the splash screen if this
 * activity is the task root, and finishes.
 */
package com.att.myWireless.sixgill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activities.BaseActivity;
import com.att.myWireless.activity.login.SplashScreenActivity;
import com.garsazo.zda.client.InboxCallback;
import com.garsazo.zda.client.WebInboxFragment;

public class SixgillInboxActivity extends BaseActivity implements InboxCallback {
	private static final String logTag = SixgillInboxActivity.class.getSimpleName();
    private ProgressBar progressBar;
    /**
     * Created on the thread that builds the activity, the main thread, so the delayed
     * accessibility runnable posted in onCreate runs there.
     */
    private Handler handler = new Handler();
    private String guid;

    private WebInboxFragment inboxFragment;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zda_push_message_detail);
        progressBar = (ProgressBar)findViewById(R.id.progressbar_activityZdaInbox);
        // progressBar is assigned before handleIntent starts a load, since every inbox callback
        // hides it.
        handleIntent(getIntent());

        //Custom Detail message page header code
        {
            getSupportActionBar().setCustomView(R.layout.actionbar_centered_title_geo);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.White)));
            ((TextView) findViewById(R.id.actionbar_text)).setText(R.string.geo_detail_message_title);
        }

        {
        	final TextView titleView = ((TextView) findViewById(R.id.actionbar_text));
            // Posting with a 500 ms delay sends the focus event after onCreate has returned and
            // the layout has had time to appear, instead of during setup.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 500);
        }    

        trackPageLoad("/virtual/geotargetingnotificationdetails","nativeGeoTargetting",
				"SampleApp Geo Targeting Notification Details Pg");

		trackLoginView("/virtual/geotargetingnotificationdetails","nativeGeoTargetting",
				"SampleApp Geo Targeting Notification Details Pg");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sixgill_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false for any item but the close item, so other items are handed on to
        // BaseActivity.
        boolean consumed = false;

        switch (item.getItemId()) {
        case R.id.detail_message_close:
            String titleClose=item.getTitle().toString();
            trackLinkPosition("SampleApp Geo Targeting Notification Details Pg",
    				"Body", 	titleClose);

    		trackLinkClick("/virtual/geotargetingnotificationdetails","nativeGeoTargetting",
    				"SampleApp Geo Targeting Notification Details Pg",
    	    		"/virtual/geotargetingnotificationdetails","Body",
    	    		titleClose);

        	// When no other activity sits below this one in its task, the splash screen is started
        	// before finish, so closing leads into the app instead of ending the task.
        	if(isTaskRoot()){
			      Intent intent = new Intent();
			      intent.setClass(getApplicationContext(), SplashScreenActivity.class);
			      startActivity(intent);
        	 }
          finish();
          consumed = true;
          break;
        }
        if (!consumed) {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Shown again for the new load; a later inbox callback hides it.
        progressBar.setVisibility(View.VISIBLE);

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        guid = intent.getStringExtra("guid");
        initInboxFragment();
        // TextUtils.isEmpty is also true for null, so this reduces to a non-empty check: "abc"
        // opens that message through loadUrl, while a missing or empty extra refreshes the whole
        // inbox.
        if (guid != null && !TextUtils.isEmpty(guid)) {
            inboxFragment.loadUrl(guid);
        }
        else {
            inboxFragment.refresh();
        }
    }

    private void initInboxFragment() {
        // The layout must hold a WebInboxFragment with id webinbox; setup runs again on every
        // intent, and this activity is passed as the InboxCallback that hides the progress bar.
        inboxFragment = (WebInboxFragment) getFragmentManager().findFragmentById(R.id.webinbox);
        // The fourth argument is an HTML page whose full-size table centers the load-failure text
        // in its single cell.
        inboxFragment.setup("YOUR_APP_ID", "YOUR_APP_SECRET", "",
                "<html><body><table style=\"height:100%;width:100%;\"><tr><td style=\"vertical-align:middle;text-align:center;\">" +
                        "Failed to load the inbox, please try again later" +
                        "</td></tr></table></body></html>",
                this);
    }

    private void logInboxGuid() {
        WebInboxFragment inbox = (WebInboxFragment) getFragmentManager().findFragmentById(R.id.webinbox);

        // The progress bar is hidden only if the fragment is still found in the layout.
        if (inbox != null) {
            String inboxGuid = "Guid:" + inbox.getGuid();
            hideProgressBar();
        }
    }

    @Override
    public void onInboxLoaded() {
        hideProgressBar();
    }

    @Override
    public void onInboxFailed() {
        hideProgressBar();
    }

    @Override
    public void onGuidAvailable() {
        logInboxGuid();
    }

    @Override
    public void onMessageCount(int unitCount, int msgCount) {
        String msg = "Count " + unitCount + "/" + msgCount;
        hideProgressBar();
    }

    private void hideProgressBar() {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
        // callbacks from any thread can change the view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only request code 222 is matched; other codes do nothing.
		switch(requestCode) {
			case 222:
				try {
					if(grantResults.length > 0) {
						for(int ii=0;ii<grantResults.length;ii++) {
							if(grantResults[ii]== PackageManager.PERMISSION_GRANTED) {
							}
							if(grantResults[ii]==PackageManager.PERMISSION_DENIED) {
							}
						}
					}
				} catch(Exception e) {

				}
				break;
		}	
	}  
}
