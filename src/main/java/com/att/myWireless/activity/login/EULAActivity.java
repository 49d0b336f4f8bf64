/*
 * Shows the license agreement screen: a title, an HTML description rendered in a WebView, and an
 * accept button. Tapping accept records that the first-time flow is done and moves on to
 * LoginActivity.
 */
package com.att.myWireless.activity.login;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.R;
import com.att.myWireless.cms.login.EndUserLicenseAgreement;
import com.att.myWireless.dialog.DialogUtils;

public class EULAActivity extends BasicActivity implements View.OnClickListener{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eula);
        setupLabels();
        setupOnClick();

    }

    /**
     * Method to configure labels and text
     */
    private void setupLabels() {
        EndUserLicenseAgreement eulaHelper = new EndUserLicenseAgreement();
        // The title from EndUserLicenseAgreement may contain the entity "&amp;", which a plain
        // TextView would show literally, so it is replaced with "&".
        findTextViewById(R.id.pageTitle).setText(eulaHelper.getDefaultPageTitle().replace("&amp;", "&"));
        String descString = eulaHelper.getPageNoniPhoneEndUserLicenseAgreementDescription();
        Html.fromHtml(eulaHelper.getPageNoniPhoneEndUserLicenseAgreementDescription());
        ((WebView) findViewById(R.id.eulaDesc)).loadDataWithBaseURL(null, descString, "text/html", "UTF-8", null);
        findButtonById(R.id.button).setText(eulaHelper.getPageAcceptLabel());
    }

    /**
     * Method to configure clickable items
     */
    private void setupOnClick() {
        int[] clickableButtons = {R.id.button};
        setOnClickListener(clickableButtons, this);
    }

    @Override
    public void onClick(View view) {
        // Clears the first-time flag before forwarding, and because the write uses commit it is
        // already stored when LoginActivity starts.
        new AttSharedPreference(this).setIsFirstTime(false);
        DialogUtils.forwardToActivity(this, LoginActivity.class);
    }
}
