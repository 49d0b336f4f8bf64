package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView: its item count, the visible items and how its layout arranges them.
 */
public final class ListItemState extends ScrollPosition {
    public int itemCount, spanCount = 1, firstVisiblePosition, lastVisiblePosition;
    public boolean vertical = true;
    /** Items per row, and whether the list runs horizontally, for the item steps of its children. */
    public int verticalFactor = 1;
    public boolean horizontalFactor;

    ListItemState(View view) {
        super(view);
        update(view);
    }

    void update(View view) {
        if (!(view instanceof RecyclerView)) {
            return;
        }
        RecyclerView list = (RecyclerView) view;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        if (layout instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layout;
            vertical = linear.getOrientation() == RecyclerView.VERTICAL;
            firstVisiblePosition = linear.findFirstVisibleItemPosition();
            lastVisiblePosition = linear.findLastVisibleItemPosition();
        }
        spanCount = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1;
        verticalFactor = spanCount;
        horizontalFactor = !vertical;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        super.scrollBy(dx, dy);
        View view = viewRef.get();
        if (view != null) {
            update(view);
        }
    }
}
