package com.att.myWireless.model;

import android.content.DialogInterface;

import com.att.myWireless.data.ActionDialogData;

/** Told which button of an action dialog the user pressed, with that button's data. */
public interface ActionDialogListener {

	void onPositiveClick(DialogInterface dialog, ActionDialogData data);

	void onNeutralClick(DialogInterface dialog, ActionDialogData data);

	void onNegativeClick(DialogInterface dialog, ActionDialogData data);
}
