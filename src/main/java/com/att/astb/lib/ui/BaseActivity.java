/*
 * Common base for the SDK's screens: it hides the title and action bar and keeps each instance
 * registered on the default EventBus from onCreate to onDestroy. Posting FinishBaseActivityEvent
 * therefore finishes every live instance. It also shows error dialogs built from error codes and
 * routes tokens to a listener or to SystemUtil.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AppCompatActivity;

import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {
    AlertDialog errorDialog = null;
    /**
     * Static, so one value is shared by every BaseActivity; it starts null and is handed to each
     * error dialog.
     */
    static ShapeSecurity shapeSecurity= null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and of any subclass setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Pairs with the unregister in onDestroy. Without registration getMessage would never
        // receive finish events, and without the unregister the bus would keep a destroyed
        // activity reachable.
        EventBus.getDefault().register(this);
    }

    /**
     * True only when accessibility is on and touch exploration is enabled; any failure reading the
     * service gives false.
     */
    private boolean isTalkBackEnabled() {
        boolean isTBEnabled = false;
        try {
            // Get Access Manager for checking the accessibility
            AccessibilityManager accessManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);

            if (accessManager.isEnabled() && accessManager.isTouchExplorationEnabled()) {
                isTBEnabled = true;
            }
        } catch (Exception e) {
            LogUtil.LogMe("Failed to fetch accessibilityManager: " + e.getMessage());
        }

        return isTBEnabled;
    }
    /**
     * A listener receives the token together with this activity; with no listener the token goes
     * to SystemUtil.handleTokenResponse instead.
     */
    public void sendResponse(final Token value, AuthenticationListener listener) {
        if (listener != null) {
            listener.onSuccess(value, this);
        } else {
            SystemUtil.handleTokenResponse(value);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showErrorDialog(final String errorCode) {

        // Skipped once the activity is finishing; otherwise the dialog is built and shown on the
        // UI thread.
        if (isFinishing()== false) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ErrorInfo haloError = ErrorMessageHelper.getErrorInfo(errorCode);

                    HaloErrorDialog dialog = new HaloErrorDialog(BaseActivity.this, haloError, shapeSecurity);
                    dialog.show();
                    dialog.setCancelable(true);
                    dialog.setOwnerActivity(BaseActivity.this);
                    // Set background to transparent
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Layout is adjusted after show: full width, the dim behind the dialog
                    // cleared, and the error animation applied.
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = 8388695;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    window.setAttributes(wlp);
                    window.setWindowAnimations(ThemeConstants.errorDialogAnimation);
                }
            });

        }
    }
    /**
     * EventBus calls this for each posted FinishBaseActivityEvent while the activity is
     * registered, as when AccountRegistrationWebActivity finds no app context.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void getMessage(FinishBaseActivityEvent message) {
        finish();
    }

}
