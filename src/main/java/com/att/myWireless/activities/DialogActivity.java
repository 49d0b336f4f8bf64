package com.att.myWireless.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import com.att.myWireless.common.DialogAction;

/**
 * Base for screens that show dialogs. It routes button clicks and dialog results to the subclass.
 */
public abstract class DialogActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate and after onRestoreInstanceState, so views and
        // restored state are ready here.
        initDeviceInfo();
    }

    /**
     * called once the screen is created, for a subclass to finish setting up what its views show
     */
    public void initDeviceInfo() {
    }

    /**
     * called with the result of a dialog
     */
    public abstract void onDialogResult(int type, int reason, String message);

    /**
     * called when user presses positive button.
     *
     * @param fragment the dialog
     * @param action identifies what this dialog was created for
     */
    public abstract void onDialogPositiveClick(DialogInterface fragment, DialogAction action);

    /**
     * called when user presses negative button.
     *
     * @param fragment the dialog
     * @param action identifies what this dialog was created for
     */
    public abstract void onDialogNegativeClick(DialogInterface fragment, DialogAction action);

    /**
     * called when user presses neutral button.
     *
     * @param fragment the dialog
     * @param action identifies what this dialog was created for
     */
    public abstract void onDialogNeutralClick(DialogInterface fragment, DialogAction action);

}
