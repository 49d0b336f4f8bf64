/*
 * Merges scroll samples into one gesture and, through the Debouncer, sends a summary payload of
 * distance, extremes, screen sizes and average velocity in dp. Samples arrive via addPoint; a
 * change in the page view tracker's last activity time first clears the totals. Each addPoint
 * schedules emitScroll, which measures the velocity of the segment since startPoint, adds it to
 * the moving average and clears startPoint so the next sample opens a new segment.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

public final class ScrollGestureTracker {
    private float totalDistance;
    private float startOffset;
    private float maxAbsX;
    private float maxAbsY;
    private int startHeight;
    private int maxHeight;
    private int maxWidth;
    private int startWidth;
    private PositionSample startPoint;
    private PositionSample lastPoint;
    private MovingAverage velocity;

    private String eventId;
    private Debouncer runner;
    @Nullable private ScrollDataSender listener;

    private long lastTime;
    private PageViewTracker clock;
    private EmptyHolder2 sink;

    private void emitScroll() {
        if (startPoint != null && lastPoint != null) {
            // startOffset removes travel recorded before the segment, e.g. 120 at segment start
            // and 420 now give 300 px.
            float distance = Math.abs(totalDistance - startOffset);
            float delta = Math.abs(lastPoint.timestamp - startPoint.timestamp) / 1000f;
            // Zero duration, as with a single sample, yields 0 instead of dividing by zero; e.g.
            // 300 dp over 0.5 s gives 600.
            int avgVelocity = delta != 0 ? Math.round((StringUtils.pxToDp(distance) / delta)) : 0;

            velocity.add(avgVelocity);

            startPoint = null;

            // Without a listener the velocity is still recorded, but no payload is built.
            if (null != listener) {
                EventPayload eventPayload = new EventPayload();
                eventPayload.put("ev", eventId);
                eventPayload.put("d", StringUtils.pxToDp(totalDistance));
                eventPayload.put("mx", StringUtils.pxToDp(maxAbsX));
                eventPayload.put("my", StringUtils.pxToDp(maxAbsY));
                eventPayload.put("ix", StringUtils.pxToDp(startWidth));
                eventPayload.put("iy", StringUtils.pxToDp(startHeight));
                eventPayload.put("ax", StringUtils.pxToDp(maxWidth));
                eventPayload.put("ay", StringUtils.pxToDp(maxHeight));
                eventPayload.put("av", velocity.getAverage());
                listener.sendScrollData(eventPayload);
            }

        }
    }

    public final void addPoint(PositionSample currentPoint) {
        long currentTime = clock.getLastActivityTime();
        // A new activity time starts a new gesture: any pending emission is cancelled and totals
        // reset, while startWidth, startHeight and startPoint keep their values.
        if (lastTime != currentTime) {
            lastTime = clock.getLastActivityTime();
            runner.cancel();
            totalDistance = 0;
            maxAbsX = 0;
            maxAbsY = 0;
            maxWidth = 0;
            maxHeight = 0;
            velocity.clear();
        }

        lastPoint = currentPoint;

        float deltaX = currentPoint.absDeltaX();
        float deltaY = currentPoint.absDeltaY();
        totalDistance += deltaX + deltaY;

        if (startPoint == null) {
            startPoint = currentPoint;
            // startOffset already includes this first sample's travel, so the segment distance
            // excludes it.
            startOffset = totalDistance;
        }
        maxAbsX = Math.max(maxAbsX, Math.abs(currentPoint.endX));
        maxAbsY = Math.max(maxAbsY, Math.abs(currentPoint.endY));

        // The first non-zero screen size is captured once.
        if (startWidth == 0 || startHeight == 0) {
            startWidth = currentPoint.screenWidth;
            startHeight = currentPoint.screenHeight;
        }
        // Coordinates beyond the screen widen the maximum, e.g. width 1080 with an end X of 1200
        // gives 1200.
        maxWidth = Math.max(maxWidth, Math.max(currentPoint.screenWidth, (int) maxAbsX));
        maxHeight = Math.max(maxHeight, Math.max(currentPoint.screenHeight, (int) maxAbsY));

        // debounce emitting the scroll event
        runner.schedule(() -> emitScroll());
    }

    public final void setListener(ScrollDataSender listener) {
        this.listener = listener;
    }

    public ScrollGestureTracker(String eventId, PageViewTracker clock, EmptyHolder2 sink, Debouncer runner) {
        this.eventId = eventId;
        this.clock = clock;
        this.sink = sink;
        this.runner = runner;
        this.velocity = new MovingAverage();
        // Starting at the current activity time keeps the first addPoint from resetting.
        this.lastTime = clock.getLastActivityTime();
    }
}
