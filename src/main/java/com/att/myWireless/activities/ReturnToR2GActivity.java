/*
 * Shows the result of the R2G flow. When a stored response receiver and token exist, it prepares a
 * broadcast reporting that result. onCreate reads the stored values from AppUpgradeHandler and the
 * outcome flags from the intent extras. Leaving through Back or the continue button sends the
 * broadcast under a permission, clears the stored flow state and finishes the whole task affinity.
 */
package com.att.myWireless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.AppUpgradeHandler;

/*
* This Activity is the return screen after we finish writing to R2G screen
*
*/
public class ReturnToR2GActivity extends BaseActivity implements View.OnClickListener {
    private Intent returnIntent = null;
    private AppUpgradeHandler r2gStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_to_ready_to_go);
        if (getActionBar() != null) getActionBar().hide();
        View continueButton = findViewById(R.id.continue_r2g_button);
        continueButton.setOnClickListener(this);

        final View goPhoneView = findViewById(R.id.r2g_message_textview_optional_bottom);
        // Hidden by default and shown only in the isR2GgoPhoneError case.
        goPhoneView.setVisibility(View.GONE);

        TextView messageText = findViewById(R.id.r2g_message_textview);
        r2gStore = new AppUpgradeHandler(this);
        String created = r2gStore.getCreated();
        String responseReceiver = r2gStore.getResponseReceiver();
        String token = r2gStore.getToken();

        // Both values are needed to build the reply. Without them, only the error text is shown
        // and nothing is broadcast.
        if (!TextUtils.isEmpty(responseReceiver) && !TextUtils.isEmpty(token)) {
            // The stored response receiver string is used as the broadcast action, and created is
            // passed on as stored.
            returnIntent = new Intent(r2gStore.getResponseReceiver());
            returnIntent.putExtra("token", r2gStore.getToken());
            returnIntent.putExtra("created", created);
            returnIntent.putExtra("launchReason", "Completed");
            Bundle bundle = getIntent().getExtras();
            // The flags are checked in order, so isR2Gsuccess wins if several are set. Every
            // non-success case reports configured false.
            if (bundle.getBoolean("isR2Gsuccess")) {
                messageText.setText(R.string.r2g_success_message);
                returnIntent.putExtra("configured", true);
            } else if (bundle.getBoolean("isR2GgoPhoneError")) {
                messageText.setText(R.string.r2g_gophone_message);
                goPhoneView.setVisibility(View.VISIBLE);
                returnIntent.putExtra("configured", false);
            } else if (bundle.getBoolean("isR2GregError")) {
                messageText.setText(R.string.r2g_error_message);
                returnIntent.putExtra("configured", false);
            } else {
                messageText.setText(R.string.r2g_error_message);
                returnIntent.putExtra("configured", false);
            }
        } else {
            messageText.setText(R.string.r2g_error_message);
            returnIntent = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (returnIntent != null) {
            try {
                // Only receivers holding this permission get the reply. Any send failure is
                // swallowed so that the exit still goes ahead.
                sendBroadcast(returnIntent, "com.att.r2gIntegration.PERMISSION");
            } catch (Exception e) {
                //ignore
            }
        }
        // Cleared on every exit, whether or not a broadcast was sent.
        r2gStore.setR2GFlowActive(false);
        r2gStore.setCreated("");
        // Finishes this activity and every activity below it in the same affinity, instead of
        // returning to a previous screen.
        androidx.core.app.ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onClick(View v) {
        // Continue takes the same path as Back, so both exits send the same reply and clear the
        // same state.
        onBackPressed();
    }
}
