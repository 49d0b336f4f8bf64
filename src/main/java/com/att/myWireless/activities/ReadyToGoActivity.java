/*
 * Shows the setup screen for a request that ReadyToGoReceiver stored, and broadcasts the outcome
 * back to the stored reply action when the screen is left. The flow-active flag is set while the
 * screen is resumed. handleClick either opens the EULA screens or goes through onBackPressed,
 * which clears the flag, sends the reply and finishes.
 */
package com.att.myWireless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.att.myWireless.R;
import com.att.myWireless.common.AppUpgradeHandler;

public class ReadyToGoActivity extends BaseActivity {

    private AppUpgradeHandler r2gStore = null;
    /**
     * Chooses launchReason in onBackPressed, and only the next text sets it to true.
     */
    private boolean completed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r2gStore = new AppUpgradeHandler(this);

        setContentView(R.layout.activity_ready_to_go_setup);
        if (getActionBar() != null) getActionBar().hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the EULA screens marks the flow active again
        // and clears created.
        r2gStore.setR2GFlowActive(true);
        r2gStore.setCreated("");
    }

    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.setup_button:
                startActivity(new Intent(getApplicationContext(), CheckEULAActivity.class));
                break;
            case R.id.eula_link:
                // load the eula screen and pass on an extra to indicate the R2G flow
                startActivity(new Intent(getApplicationContext(), EULAActivity.class).putExtra("isR2GFlow", true));
                break;
            case R.id.next_clickable_text:
                completed = true;
                onBackPressed();
                break;
            // Any other clicked view counts as leaving early, so the reply reports backButton.
            default:
                completed = false;
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        r2gStore.setR2GFlowActive(false);
        String responseReceiver = r2gStore.getResponseReceiver();
        String token = r2gStore.getToken();
        // The reply is skipped unless both the reply action and the token were stored, but the
        // screen finishes either way.
        if (!TextUtils.isEmpty(responseReceiver) && !TextUtils.isEmpty(token)) {
            try {
                Intent i = new Intent(r2gStore.getResponseReceiver());
                i.putExtra("token", r2gStore.getToken());
                i.putExtra("created", "");
                // This reply always reports configured as false and created as empty, whatever the
                // receiver's earlier reply said.
                i.putExtra("configured", false);
                if (completed) {
                    i.putExtra("launchReason", "Completed");
                } else {
                    i.putExtra("launchReason", "backButton");
                }
                sendBroadcast(i, "com.att.r2gIntegration.PERMISSION");
            } catch (Exception e) {
                // ignore
            }
        }
        finish();
    }
}
