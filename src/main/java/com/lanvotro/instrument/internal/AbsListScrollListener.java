package com.lanvotro.instrument.internal;

import android.view.View;
import android.widget.AbsListView;

/**
 * An interface for handling scrolling related events for {@link android.widget.AbsListView} and its subclasses:
 * {@link android.widget.ListView} and {@link android.widget.GridView}
 */
public interface AbsListScrollListener {

    void onScrollStateChanged(View view, AbsListView listView);

    /**
     * The item count arrives as a float, not an int.
     */
    void onScrolled(AbsListView listView, float totalItemCount);

    void onViewAttached(View scrollableView);
}
