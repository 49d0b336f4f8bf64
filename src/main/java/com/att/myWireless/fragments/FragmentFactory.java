package com.att.myWireless.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose flow goes in two steps, to which the screen hands the result of the work that
 * the second step started, and which the screen's back button returns to the first step.
 */
public abstract class FragmentFactory extends Fragment {

	public abstract void handlePayBillResult(int resultCode, Bundle resultData);

	public abstract void returnToStepOne();
}
