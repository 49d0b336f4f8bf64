/*
 * Detects rapid back-and-forth scrolling along one axis within a short window. The "rage_scroll"
 * remote config can disable it and sets a sensitivity that picks a Level2 preset: required count,
 * window length and minimum big-move total per direction. Each onScroll accumulates movement until
 * a long gap, the window end or the post-rage cooldown forces a fresh start. The listener fires
 * once enough counted movements and big moves in both directions are seen.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONObject;

public final class RageScrollDetector {

    private int direction;
    private long firstEventTime, lastEventTime;
    /**
     * Defaults match LEVEL_5, so a failed config read still leaves a working detector; gap timeout
     * and cooldown are fixed at 2.5 s and 5 s.
     */
    private int lastAxis, count, minCount = Level2.LEVEL_5.minCount, maxGapMs = Level2.LEVEL_5.windowMs,
            gapTimeoutMs = 2500,
            cooldownMs = 5000;

    private float horizontalSum, verticalSum, bigHorizontal, bigVertical, lastTotal,
            bigMoveThreshold = 2;

    private long lastRageTime;
    private final RageListener listener;
    private double distanceThreshold = 20;
    private boolean enabled = true;
    private int minBigSum = Level2.LEVEL_5.intervalMs;
    private Level2 level = Level2.LEVEL_5;

    public RageScrollDetector(RageListener listener, RemoteConfig config) {
        try {
            JSONObject rage = config.optJSONObject("rage_scroll");
            this.enabled = rage != null ? rage.optBoolean("enabled", true) : true;

            rage = config.optJSONObject("rage_scroll");
            int sensitivity = 5;
            if (rage != null) {
                int s = rage.optInt("sensitivity", 5);
                if (s > 0 && s <= 10) // only accepts valid range of values otherwise use default
                    sensitivity = s;
            }
            Level2[] values = Level2.values();
            // Sensitivity 1..10 maps to index 0..9, e.g. 3 selects LEVEL_3: minBigSum 900, window
            // 5000 ms, minCount 7.
            sensitivity -= 1;
            level = sensitivity >= 0 && sensitivity < values.length ? values[sensitivity] : Level2.LEVEL_5;
            minBigSum = level.intervalMs;
            minCount = level.minCount;
            maxGapMs = level.windowMs;
        } catch (Exception ignore) {}
        this.listener = listener;
    }

    public final void reset() {
        clearAccumulators();
        firstEventTime = 0;
    }

    public final void onScroll(SwipeVector swipe) {
        boolean moved = swipe.deltaX() != 0 || swipe.deltaY() != 0;
        if (!enabled || !moved) return;

        long now = System.currentTimeMillis();
        // A zero timestamp means no earlier event, so duration and gap count as 0.
        long durationMs = firstEventTime == 0L ? 0L : now - firstEventTime;
        long gapMs = lastEventTime == 0L ? 0L : now - lastEventTime;
        boolean resetReq = false;
        // During the 5 s after a rage, every scroll restarts the sequence, so rage cannot fire
        // again within the cooldown.
        if (gapMs >= gapTimeoutMs || durationMs >= maxGapMs || (now - lastRageTime) <= cooldownMs) {
            // start fresh
            resetReq = true;
        } else {
            // continue
            if (direction == 0) {
                // The first movement fixes the axis for the rest of the sequence.
                direction = swipe.axis;
            }
            // movements along another axis are ignored
            if (direction == swipe.axis) {
                float absDelta;
                if (direction == SwipeVector.Axis.VERTICAL) {
                    absDelta = swipe.absDeltaY();
                } else {
                    absDelta = swipe.absDeltaX();
                }

                // Despite the names, horizontalSum collects positive-direction movement and
                // verticalSum negative-direction movement along the chosen axis.
                if (swipe.direction == SwipeVector.Direction.POSITIVE) {
                    horizontalSum += absDelta;
                    if (absDelta > bigMoveThreshold) // big move
                        bigHorizontal += absDelta; // keep big movement change
                } else {
                    verticalSum += absDelta;
                    if (absDelta > bigMoveThreshold) // big move
                        bigVertical += absDelta; // keep big movement change
                }
                // count a movement on a direction change (or the first one) once the travelled distance exceeds the threshold
                if ((lastAxis == 0 || lastAxis != swipe.direction || count == 0) && distanceThreshold < Math.abs(horizontalSum + verticalSum - lastTotal)) {
                    lastTotal = horizontalSum + verticalSum;
                    count += 1; // next anchor
                }

                // rage condition: enough counted movements and enough big movement in both directions
                if (count >= minCount && bigVertical >= minBigSum && bigHorizontal >= minBigSum) {
                    if (listener != null) {
                        lastRageTime = now;
                        listener.onRage();
                        resetReq = true;
                    }
                }
            }
        }
        // A reset starts the new window at this event, not at zero, so its duration counts from
        // now.
        if (resetReq) {
            clearAccumulators();
            firstEventTime = now;
        }
        // lastAxis holds a direction value and is updated even for ignored or resetting events.
        lastAxis = swipe.direction;
        lastEventTime = now;
        if (firstEventTime == 0L) {
            firstEventTime = now;
        }
    }

    /**
     * Timestamps and lastAxis are left untouched; callers set firstEventTime themselves.
     */
    private void clearAccumulators() {
        horizontalSum = 0;
        verticalSum = 0;
        bigHorizontal = 0;
        bigVertical = 0;
        lastTotal = 0;
        count = 0;
        direction = 0;
    }

    /**
     * Presets grow more sensitive with the level: the big-move minimum and count fall while the
     * window stays or grows.
     */
    private enum Level2 {
        LEVEL_1(1200, 5000, 8), LEVEL_2(1100, 5000, 7),
        LEVEL_3(900, 5000, 7), LEVEL_4(800, 5000, 6),
        LEVEL_5(600, 5000, 6), LEVEL_6(500, 5000, 6),
        LEVEL_7(400, 6000, 6), LEVEL_8(300, 7000, 5),
        LEVEL_9(200, 8000, 5), LEVEL_10(100, 10000, 4);

        private final int windowMs, intervalMs, minCount;

        /**
         * Arguments are (intervalMs, windowMs, minCount); intervalMs serves as the big-move
         * minimum, not a time.
         */
        Level2(int intervalMs, int windowMs, int minCount) {
            this.intervalMs = intervalMs;
            this.windowMs = windowMs;
            this.minCount = minCount;
        }
    }

}
