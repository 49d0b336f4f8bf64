package com.mitetia.sdk.common.ui.web;

import android.app.Activity;
import android.content.Context;

/** The screen a survey page runs in; the page's script reports through JavascriptTracker. */
public interface WebViewHost {
    Activity getActivity();

    Context getContext();

    void onSurveyLoaded();

    void onSurveySubmitted();
}
