package com.lanvotro.instrument.internal;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An alert dialog. Dialogs whose title is in the alert blacklist are captured hidden.
 */
public final class AlertDialogElement extends ViewState {
    private static final List<String> blacklist = new CopyOnWriteArrayList<>();

    AlertDialogElement(View view) {
        super(view);
    }

    static void setSeenAlerts(List<String> titles) {
        blacklist.clear();
        blacklist.addAll(titles);
    }

    @Override
    public void refreshState() {
        super.refreshState();
        View view = viewRef.get();
        View title = view != null ? view.findViewById(androidx.appcompat.R.id.alertTitle) : null;
        if (title instanceof TextView && blacklist.contains(((TextView) title).getText().toString())) {
            hidden = true;
        }
    }
}
