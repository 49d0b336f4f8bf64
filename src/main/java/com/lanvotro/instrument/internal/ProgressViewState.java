package com.lanvotro.instrument.internal;

import android.view.View;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * A ProgressBar: a determinate one shows its fill. The progress configuration names the event ids
 * that time the loads of labelled bars, and how long a load may run before it is reported.
 */
public final class ProgressViewState extends ViewState {
    static volatile int loadTimeout = 10;
    private static final Map<String, Integer> eventIds = new ConcurrentHashMap<>();

    ProgressViewState(View view) {
        super(view);
    }

    /** {"timeout": seconds, "events": {"label": id}, "ignore": [names]} */
    static void configure(JSONObject progress) {
        loadTimeout = progress.optInt("timeout", loadTimeout);
        JSONObject events = progress.optJSONObject("events");
        if (events != null) {
            for (java.util.Iterator<String> it = events.keys(); it.hasNext(); ) {
                String label = it.next();
                eventIds.put(label, events.optInt(label));
            }
        }
        ProgressMonitor.ignoredNames.addAll(RemoteConfig.getStringList(progress, "ignore"));
    }

    /** The event id timing this bar's loads, 0 for none. */
    static int eventId(View view) {
        Integer id = eventIds.get(StringUtils.getViewLabel(view));
        return id != null ? id : 0;
    }

    boolean hasInnerHtml() {
        View view = viewRef.get();
        return view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate();
    }

    void writeHtml(HtmlWriter w) {
        ProgressBar bar = (ProgressBar) viewRef.get();
        int max = Math.max(1, bar.getMax());
        w.append("<div class=\"c\" style=\"width:").append(bar.getProgress() * 100 / max).append("%\"></div>");
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        super.writeStyles(w);
        if (hasInnerHtml()) {
            writeHtml(w);
        }
    }
}
