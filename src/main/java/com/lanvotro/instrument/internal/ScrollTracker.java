/*
 * Measures scroll depth and dwell time for one large scroll container and sends the results
 * through LanvoTro.sendOutOfBandData. configure sets optional name filters. startTracking picks a
 * target and wraps it in a ScrollState2 that maps its position to start, end and range values.
 * onViewScrolled raises the deepest percentage and dp depth, and reportOnTimer flushes how long
 * each tenth of the content was visible. startTracking does not clear buckets or percentages, so
 * reset must run first for a new target to start from zero.
 */
package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lanvotro.instrument.LanvoTro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ScrollTracker {
    /**
     * Set by configure when either name list is non-empty; otherwise every container passes the
     * name check.
     */
    private boolean filtersEnabled;
    private ScrollPosition target;
    /**
     * Starts true; startTracking and refreshContentHeight only ever set it false, and only reset
     * restores true.
     */
    private boolean active = true;
    /**
     * Milliseconds the viewport covered each tenth of the content, indexed from the top.
     */
    private final long[] depthBuckets = new long[10];
    private ScrollState2 scrollState;
    private List<String> rootNames = new ArrayList();
    private List<String> ignoreNames = new ArrayList();
    /**
     * Largest depth in dp sent as "sd"; it is compared with dp values, not percentages.
     */
    private int maxPercent;
    private int scrollPercent;
    /**
     * Content extent in the ScrollState2's units; 0 means unknown, which blocks both recording and
     * reporting.
     */
    private int contentHeight;
    private long startTime;
    private boolean scrolled;
    /**
     * Time of the last bucket update; the gap from it to now is the duration credited next.
     */
    private long lastTime;
    /**
     * Time of the last bucket flush; 0 means no flush since reset, and the next reportOnTimer
     * seeds it.
     */
    private long lastReportTime;

    /**
     * Common view of a scroll position: getStart and getEnd bound the visible window, getRange is
     * the content extent, and refresh returns the value used for the starting percentage.
     */
    private static abstract class ScrollState2 {
        ScrollPosition target;
        int screenHeight;

        abstract int getEnd();

        abstract int getRange();

        abstract int getStart();

        abstract int refresh();

        ScrollState2(ScrollPosition scrollPosition) {
            this.target = scrollPosition;
            this.screenHeight = StringUtils.getScreenHeight();
        }
    }

    /**
     * Pixel-based state: the window runs from scrollY for the view's height, and the content
     * extent is the first child's height.
     */
    private static final class ListScrollState extends ScrollState2 {
        private int height;

        ListScrollState(ScrollPosition scrollPosition) {
            super(scrollPosition);
            updateHeight();
        }

        private void updateHeight() {
            if (this.target != null && this.target.viewRef.get() != null) {
                this.height = this.target.viewRef.get().getHeight();
            }
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getStart() {
            return this.target.scrollY;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getEnd() {
            return this.target.scrollY + this.height;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getRange() {
            if (this.target != null && this.target.viewRef.get() != null) {
                View view = null;
                // With no children the range is 0, which refreshContentHeight treats as unknown.
                ViewGroup viewGroup = (ViewGroup) this.target.viewRef.get();
                if (viewGroup.getChildCount() > 0) {
                    view = viewGroup.getChildAt(0);
                }
                if (view != null) {
                    return view.getHeight();
                }
                return 0;
            }
            return 0;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int refresh() {
            updateHeight();
            return this.height;
        }
    }

    /**
     * Item-based state scaled by 10: items 3 to 7 visible out of 21 give start 30, end 70 and
     * range 200.
     */
    private static final class PagedScrollState extends ScrollState2 {
        private final int rowCount;

        PagedScrollState(ListItemState listItemState) {
            super(listItemState);
            this.rowCount = 10;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getStart() {
            return ((ListItemState) this.target).firstVisiblePosition * this.rowCount;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getEnd() {
            return ((ListItemState) this.target).lastVisiblePosition * this.rowCount;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int getRange() {
            return (((ListItemState) this.target).itemCount - 1) * this.rowCount;
        }

        @Override // com.lanvotro.instrument.internal.ScrollTracker.ScrollState2
        final int refresh() {
            return ((ListItemState) this.target).lastVisiblePosition * this.rowCount;
        }
    }

    public final void reset() {
        if (this.target != null) {
            this.target.tracked = false;
        }
        this.target = null;
        this.scrollPercent = 0;
        this.maxPercent = 0;
        this.contentHeight = 0;
        this.active = true;
        this.lastTime = 0L;
        Arrays.fill(this.depthBuckets, 0L);
        this.lastReportTime = 0L;
        this.scrolled = false;
    }

    /**
     * Sends the screen height in dp as "sd" when it exceeds the largest value sent so far.
     */
    public final void reportMaxScroll() {
        int pxToDp = StringUtils.pxToDp(StringUtils.getScreenHeight());
        if (pxToDp > this.maxPercent) {
            this.maxPercent = pxToDp;
            LanvoTro.sendOutOfBandData("sd", pxToDp);
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Sends each bucket as a percentage of the time since tracking started, under "sd0" to "sd9";
     * 3000 ms out of 60000 ms gives 5.
     */
    private void reportBuckets(long now) {
        long elapsed = now - this.startTime;
        this.lastReportTime = now;
        for (int i = 0; i < this.depthBuckets.length; i++) {
            LanvoTro.sendOutOfBandData("sd" + String.valueOf(i), (this.depthBuckets[i] * 100) / elapsed);
        }
    }

    private void recordTimeBucket(long now, long duration) {
        // Bucket size is a tenth of the content. For content 2000 the size is 200, and a window
        // from 300 to 900 rounds to buckets 2 through 4, each credited the duration.
        int i = this.contentHeight / 10;
        // lastTime moves forward even when nothing is credited, so skipped time is not counted
        // later.
        this.lastTime = now;
        if (i <= 0) {
            return;
        }
        float bucketSize = i;
        int firstBucket = Math.round(this.scrollState.getStart() / bucketSize);
        int endBucket = Math.round(this.scrollState.getEnd() / bucketSize);
        // An empty window, or one reaching past the tenth bucket, records nothing.
        if (firstBucket >= endBucket || endBucket > this.depthBuckets.length) {
            return;
        }
        for (int bucket = firstBucket; bucket < endBucket; bucket++) {
            this.depthBuckets[bucket] += duration;
        }
    }

    private void refreshContentHeight() {
        int range = this.scrollState.getRange();
        // Recomputes only when the range changed and is positive; refresh 800 with range 2000
        // gives a starting percentage of 40. Otherwise contentHeight keeps its old value.
        if (range != this.contentHeight && range > 0) {
            int refresh = this.scrollState.refresh();
            this.contentHeight = range;
            this.scrollPercent = (refresh * 100) / range;
            return;
        }
        this.active = false;
    }

    public final void reportOnTimer(boolean z, long now) {
        try {
            if (this.target != null && this.target.viewRef.get() != null && this.contentHeight > 0) {
                if (this.lastReportTime == 0) {
                    this.lastReportTime = now;
                }
                // After a scroll, a flush within 30 s of the last report first credits the time
                // since the last update. When 30 s have passed, the scroll flag is still cleared,
                // but nothing is sent on this call.
                if (z && this.scrolled) {
                    this.scrolled = false;
                    if (now - this.lastReportTime < 30000) {
                        recordTimeBucket(now, now - this.lastTime);
                        reportBuckets(now);
                        return;
                    }
                } else if (now - this.lastReportTime > 10000) {
                    reportBuckets(now);
                }
            }
        } catch (Exception unused) {
        }
    }

    public final void startTracking(ScrollPosition scrollPosition) {
        if (scrollPosition == null) {
            return;
        }
        View view = scrollPosition.viewRef.get();
        if (view == null) {
            return;
        }
        boolean z = true;
        if (this.filtersEnabled) {
            String viewLabel = StringUtils.getViewLabel(view);
            String simpleName = view.getClass().getSimpleName();
            // An empty root list admits every container; otherwise the view's label or simple
            // class name must be listed, and an entry in the ignore list then excludes it.
            z = this.rootNames.isEmpty() || this.rootNames.contains(viewLabel) || this.rootNames.contains(simpleName);
            if (z && !this.ignoreNames.isEmpty()) {
                z = !this.ignoreNames.contains(viewLabel) && !this.ignoreNames.contains(simpleName);
            }
        }
        if (z) {
            // Size limits in numbers: on a 1080 by 2400 screen, the container must be taller than
            // 1440 pixels and wider than 972 pixels.
            View scrollView = scrollPosition.viewRef.get();
            // Only track scroll containers that cover most of the screen
            if ((scrollView instanceof ScrollView || ViewChecks.isScrollingList(scrollView) || ViewChecks.isScrollContainer(scrollView))
                    && (float) scrollView.getHeight() / StringUtils.getScreenHeight() > 0.6F
                    && (float) scrollView.getWidth() / StringUtils.getScreenWidth() > 0.9F) {
                this.active = false;
                this.target = scrollPosition;
                // List positions use item-based state, and any other position uses pixel-based
                // state.
                this.scrollState = (scrollPosition instanceof ListItemState ? new PagedScrollState((ListItemState) scrollPosition) : new ListScrollState(scrollPosition));
                this.startTime = System.currentTimeMillis();
                this.lastTime = this.startTime;
                refreshContentHeight();
                scrollPosition.tracked = true;
            }
        }
    }

    public final void configure(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        this.rootNames = RemoteConfig.getStringList(jSONObject, "root_names");
        this.ignoreNames = RemoteConfig.getStringList(jSONObject, "ignore_names");
        this.filtersEnabled = !this.rootNames.isEmpty() || !this.ignoreNames.isEmpty();
    }

    public final void onViewScrolled(ScrollPosition scrollPosition) {
        try {
            // Only the exact object being tracked counts; scrolls of other positions are ignored.
            if (this.target != scrollPosition) {
                return;
            }
            this.scrolled = true;
            refreshContentHeight();
            if (this.contentHeight <= 0) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long sinceLastTime = System.currentTimeMillis() - this.lastTime;
            // Gaps of a second or less leave lastTime unchanged, so that time is credited by a
            // later update.
            if (sinceLastTime > 1000) {
                recordTimeBucket(currentTimeMillis, sinceLastTime);
                reportOnTimer(false, currentTimeMillis);
            }
            // Visible end as a percentage of the content: end 1200 of 2000 gives 60. It is sent
            // only when it rises and stays at or below 100.
            int end = (this.scrollState.getEnd() * 100) / this.contentHeight;
            if (end > 100 || end <= this.scrollPercent) {
                return;
            }
            this.scrollPercent = end;
            LanvoTro.sendOutOfBandData("xs", end);
            // Depth in dp is the screen height plus the scroll offset, sent as "sd" only when it
            // beats the largest value so far.
            int pxToDp = StringUtils.pxToDp(this.scrollState.screenHeight + this.scrollState.target.scrollY);
            if (pxToDp > this.maxPercent) {
                this.maxPercent = pxToDp;
                LanvoTro.sendOutOfBandData("sd", pxToDp);
            }
        } catch (Exception unused) {
        }
    }

    private static volatile boolean gestureSampling;
    private static long scrollDistance;
    private static long charsTyped;

    /** Whether scroll gestures are sampled for the replay (enable_gesture_sampling). */
    public static void setGestureSamplingEnabled(boolean enabled) {
        gestureSampling = enabled;
    }

    /** Adds scrolled pixels, sent as the session's scroll distance in dp ("sm"). */
    public static synchronized void trackScroll(int dx, int dy) {
        // Both axes count as distance whatever the direction, so dx -30 and dy 40 add 70 pixels;
        // the synchronized method guards the shared total.
        scrollDistance += Math.abs(dx) + Math.abs(dy);
        LanvoTro.sendOutOfBandData("sm", StringUtils.pxToDp(scrollDistance));
    }

    /** Adds typed characters, sent as the session's typed count ("ct"). */
    public static synchronized void trackChars(int count) {
        charsTyped += count;
        LanvoTro.sendOutOfBandData("ct", charsTyped);
    }

    /** Scrolling reported by Compose scroll handlers, in pixels (a pager turns pages into pixels). */
    public static void track(int primaryCount, int secondaryCount) {
        trackScroll(primaryCount, secondaryCount);
    }
}
