package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom page names from the configuration: a page is named by its activity and the layout (the
 * label of the visible fragment's view) it shows.
 */
public final class PageRegistry {
    private final PageViewTracker tracker;
    private final List<PageEntry> pages = new CopyOnWriteArrayList<>();
    private final Map<Integer, PageEntry> windows = new ConcurrentHashMap<>();

    /** One custom page. */
    public static final class PageEntry {
        final String activity;
        final String layout;
        public final String key;

        PageEntry(String activity, String layout, String key) {
            this.activity = activity;
            this.layout = layout;
            this.key = key;
        }
    }

    public PageRegistry(PageViewTracker tracker) {
        this.tracker = tracker;
    }

    /** {"pages": [{"activity": ..., "layout": ..., "name": ...}]} */
    public void configure(JSONObject config) {
        pages.clear();
        JSONArray list = config != null ? config.optJSONArray("pages") : null;
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject page = list.optJSONObject(i);
            if (page != null && !StringUtils.isBlank(page.optString("name"))) {
                pages.add(new PageEntry(page.optString("activity"), page.optString("layout"), page.optString("name")));
            }
        }
    }

    /** The label of the view of the last visible fragment, or "". */
    public String getLayoutName(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            View view = fragment.getView();
            if (fragment.isVisible() && view != null) {
                String label = StringUtils.getViewLabel(view);
                return StringUtils.isBlank(label) ? fragment.getClass().getSimpleName() : label;
            }
        }
        return "";
    }

    /** The custom name of the page an activity shows with this layout, or "". */
    public String getPageName(String activityName, String layoutName) {
        for (PageEntry page : pages) {
            if ((StringUtils.isBlank(page.activity) || page.activity.equals(activityName)) && page.layout.equals(layoutName)) {
                return page.key;
            }
        }
        return "";
    }

    public boolean isKnownPage(String pageName) {
        for (PageEntry page : pages) {
            if (page.key.equals(pageName)) {
                return true;
            }
        }
        return false;
    }

    /** The custom page a window showed when it was captured. */
    public PageEntry findEntry(int windowHash) {
        return windows.get(windowHash);
    }

    /** Names the current page after a custom page again. */
    public void restore(String key) {
        tracker.setCurrentPageName(key);
    }
}
