/*
 * Drives impression tracking on a repeating poll. trackViewAsync and resumeAsync resolve zones for
 * a view on the background executor, and applyResults turns the resolved zone keys into items in
 * the ImpressionStore. scheduleCheck then starts a delayed checkVisibility, which re-posts itself
 * while items exist and tracking is neither stopped nor paused. Each check accumulates visible
 * time per item. Ready items are reported through the ErrorTracker on pause, stop, flush, or when
 * stale removable items are purged. Lifecycle events from the bus set the flags that end the loop.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * periodically checks whether every target impression item is visible
 * summarizes visibility and validity of items and reports on it
 * updates target impression items on view changes and resolves zone mapping
 */
public final class ImpressionTracker implements ConfigListener {

    private final ZoneResolver zoneResolver;
    private final ImpressionStore itemStore;
    private final ImpressionKeyGenerator keyGenerator;
    private final ThreadDispatcher executor;
    private final List<VisibilityRule> visibilityRules;
    private final WallClock clock;
    private final ErrorTracker sender;
    /**
     * Delay between visibility checks, replaced by any configured interval of 1000 ms or more.
     */
    private int pollIntervalMs = 3000;
    /**
     * Fallback ratio used when an item's own ratio is outside 0.1 to 1.0.
     */
    private double visibilityThreshold = 0.5;
    /**
     * True while a delayed check is pending, so scheduleCheck never starts a second loop; cleared
     * only when a check exits early.
     */
    private volatile boolean scheduled = false;
    /**
     * Set by stop events and never cleared in this class, so after a stop the loop ends at its
     * next check.
     */
    private volatile boolean stopped = false;
    private volatile boolean paused = false;
    /**
     * Time of the last report pass; purging of stale items waits until this is more than 10 s old.
     */
    private long lastCheckMs = 0;

    public ImpressionTracker(ZoneResolver zoneResolver,
                             ImpressionKeyGenerator keyGenerator,
                             ImpressionStore itemStore,
                             ThreadDispatcher executor,
                             List<VisibilityRule> visibilityRules,
                             WallClock clock,
                             ErrorTracker sender,
                             LifecycleEventBus eventBus) {

        this.zoneResolver = zoneResolver;
        this.itemStore = itemStore;
        this.keyGenerator = keyGenerator;
        this.executor = executor;
        this.visibilityRules = visibilityRules;
        this.clock = clock;
        this.sender = sender;

        // Every lifecycle event from the bus is routed to onStateChange, which acts only on stop,
        // pause and suspend.
        eventBus.addListener(event -> onStateChange(event));

    }

    /**
     * Starts the polling loop unless one is already pending or there is nothing to track; a check
     * that exits early clears scheduled, letting a later call restart it.
     */
    private void scheduleCheck() {

        if (scheduled || itemStore.isEmpty()) {

            return;

        }

        scheduled = true;

        executor.postDelayed(() -> checkVisibility(), pollIntervalMs);

    }

    /**
     * Reports items that have visible time and are ready, without removing them; lastCheckMs is
     * updated even when nothing is reported, which postpones the next purge.
     */
    private void collectReady() {

        List<ImpressionItem> exportedItems = new ArrayList<>();

        for (ImpressionItem item : itemStore.getItems()) {

            if (item.getElapsedMs() > 0 && item.isReady()) {

                exportedItems.add(item);

            }

        }

        lastCheckMs = clock.now();

        if (!exportedItems.isEmpty()) {

            sender.report(exportedItems);

        }

    }

    /**
     * reports target impression items that are ready
     * and clears the storage of items
     */
    private void flushAndReset() {

        // Ready items are reported before the store is cleared, because cleared items can no
        // longer be collected.
        collectReady();

        itemStore.clear();

        // Resetting the counters restarts '#' numbering at 1 for items created afterwards.
        keyGenerator.clearCounters();

    }

    /**
     * loops through items and determines the visibility and
     * removability of each item
     * <p>
     * removable items whose target is gone are dropped once the
     * last report is older than ten seconds
     */
    private void checkVisibility() {

        // Exiting here clears scheduled so that resumeAsync or trackViewAsync can restart the loop
        // through scheduleCheck.
        if (stopped || paused || itemStore.isEmpty()) {

            scheduled = false;

            return;

        }

        List<ImpressionItem> removingItems = new ArrayList<>();

        for (ImpressionItem item : itemStore.getItems()) {

            Object target = item.getElement().getTarget();

            long now = clock.now();

            ElementRef element = item.getElement();

            // Element keys are filled in lazily from the target's view or layout-node path;
            // getMatchingKeys skips items whose key is still empty.
            if (element.getKey().isEmpty()) {

                element.setKey(ImpressionKeyGenerator.getElementKey(element.getTarget()));

            }

            long lastSeenMs = item.getLastSeenMs();

            // Time is credited for the whole interval only if the item was visible at the previous
            // check; e.g. seen at 1000 and checked at 4000 adds 3000 ms, while a lastSeenMs of 0
            // adds nothing.
            if (lastSeenMs > 0) {

                item.addElapsed(now - lastSeenMs);

            }

            double threshold = item.getRatio();

            boolean visible = false;

            if (target != null) {

                // Per-item ratios outside 0.1 to 1.0 fall back to the global threshold.
                if (!(threshold >= 0.1 && threshold <= 1.0)) {

                    threshold = visibilityThreshold;

                }

                // The first rule whose appliesTo accepts the target decides alone; with no
                // applicable rule or a collected target, the item counts as not visible.
                for (VisibilityRule rule : visibilityRules) {

                    if (!rule.appliesTo(target)) {

                        continue;

                    }

                    visible = rule.isVisible(target, threshold);

                    break;

                }

            }

            if (visible) {

                item.setLastSeenMs(now);

            } else {

                // Zero marks the item as unseen, so the next check credits no time for this
                // interval.
                item.setLastSeenMs(0);

            }

            // Items whose target was garbage-collected become purge candidates only if removable;
            // the others stay in the store under their key.
            if (target == null && item.isRemovable()) {

                removingItems.add(item);

            }

        }

        // Purging waits until more than 10 s have passed since the last report pass; sendItems
        // reports first, which resets lastCheckMs, and candidates skipped here are found again on
        // a later check.
        if (clock.now() - lastCheckMs > 10000) {

            executor.postBackground(() -> sendItems(removingItems));

        }

        // The loop re-posts itself here on every pass; only the early-exit branch ends it.
        scheduled = true;

        executor.postDelayed(() -> checkVisibility(), pollIntervalMs);

    }

    /**
     * marks items whose element key prefixes the target's path
     * and returns their keys
     */
    public Set<String> getMatchingKeys(TargetInfo target) {

        Set<String> matched = new HashSet<>();

        for (ImpressionItem item : itemStore.getItems()) {

            String screenPath = target.getPath();

            if (StringUtils.isBlank(screenPath) || item.getElement().getKey().isEmpty()) {

                continue;

            }

            // A match is a prefix test of the item's element path against the target's path; the
            // returned set holds the store keys of the items, not their element paths.
            if (screenPath.startsWith(item.getElement().getKey())) {

                item.markMatched();

                matched.add(item.getKey());

            }

        }

        return matched;

    }

    /**
     * Resolves zones for this node alone, without visiting children or consulting unkeyed
     * selectors, then unpauses and restarts polling.
     */
    private void resumeForView(Printable node) {

        applyResults(zoneResolver.resolveZonesFor(node));

        paused = false;

        scheduleCheck();

    }

    /**
     * Zones are applied before scheduleCheck runs, so new items exist when it tests for an empty
     * store.
     */
    private void trackView(Printable node) {

        applyResults(zoneResolver.resolveZones(node));

        paused = false;

        scheduleCheck();

    }

    /**
     * Like the other async entry points, this posts its work through the same dispatcher as the
     * checks.
     */
    public void flushAsync() {

        executor.postBackground(() -> flushAndReset());

    }

    public void resumeAsync(Printable node) {

        executor.postBackground(() -> resumeForView(node));

    }

    public void trackViewAsync(Printable node) {

        executor.postBackground(() -> trackView(node));

    }

    @Override
    public void onConfigChanged(RemoteConfig jsonObj) {

        // A missing zone_mapping object or missing fields yield 0, which both range checks below
        // reject, leaving the current settings.
        JSONObject zoneMap = jsonObj.optJSONObject("zone_mapping");

        int interval = 0;

        double threshold = 0.0;

        if (zoneMap != null) {

            interval = zoneMap.optInt("tracking_interval", 0);

            threshold = zoneMap.optDouble("visibility_threshold", 0.0);

        }

        ZoneMappingConfig config = new ZoneMappingConfig(interval, threshold);

        // E.g. an interval of 500 is ignored and the previous value, initially 3000, stays.
        if (config.getTrackingInterval() >= 1000) {

            pollIntervalMs = config.getTrackingInterval();

        }

        if (config.getVisibilityThreshold() >= 0.1f && config.getVisibilityThreshold() <= 1.0f) {

            visibilityThreshold = config.getVisibilityThreshold();

        }

    }

    private void onStateChange(AnalyticsEvents.LifecycleEventType eventType) {

        switch (eventType) {

            case SDK_STOP_INTERNAL:

            case SDK_STOP: {

                stopped = true;

                // no break to continue with next ones

            }

            // Pausing ends the loop at its next check but keeps the items; ready ones are reported
            // in the background.
            case SDK_PAUSE:

            case APP_SUSPEND: {

                paused = true;

                executor.postBackground(() -> collectReady());

                break;

            }

        }

    }

    /**
     * Reports ready items before removing the purge candidates, so their data is included in the
     * report.
     */
    private void sendItems(List<ImpressionItem> items) {

        collectReady();

        ImpressionStore store = itemStore;

        for (ImpressionItem item : items) {

            store.remove(item);

        }

    }

    /**
     * Reconciles the store with the resolved zones for each node: an empty zone key drops or
     * invalidates the node's item, a new target gets a new item or takes over a keyed one, and a
     * changed zone replaces or rekeys.
     */
    private void applyResults(Map<Printable, ZoneResult> results) {

        for (Map.Entry<Printable, ZoneResult> entry : results.entrySet()) {

            ZoneResult result = entry.getValue();

            Printable node = entry.getKey();

            ImpressionZoneAction action = result.getAction();

            // An empty key means no impression selector matched, including nodes that only
            // received the NoOpZoneAction from ZoneResolver.
            if (action.getZoneKey().isEmpty()) {

                ImpressionItem existing = itemStore.getItem(node.getTarget());



                if (existing != null) {

                    if (existing.isRemovable()) {

                        itemStore.remove(existing);

                    } else {

                        itemStore.invalidate(existing);

                    }

                }

                continue;

            }



            Object key = node.getTarget();

            // A collected target is skipped, since ImpressionStore.add ignores items without a
            // live target.
            if (key == null) {

                continue;

            }



            ImpressionItem item = itemStore.getItem(key);



            if (item == null) {

                ImpressionItem occupant = itemStore.getItemByKey(action.getZoneKey());

                // '#' keys always get a fresh numbered item; a fixed key already held by another
                // item is moved to this target instead of creating a second item.
                if (action.getZoneKey().endsWith("#") || occupant == null) {

                    itemStore.add(keyGenerator.createItem(key, action.getZoneKey(), action.getThreshold()));

                } else {

                    itemStore.rekey(action.getZoneKey(), new ElementRef(key));

                }

                continue;

            }



            String expectedKey = action.getZoneKey();

            // For '#' keys the item is compared with the most recently issued number, e.g. 'row3'
            // after three items were created for 'row#'.
            if (expectedKey.endsWith("#")) {

                expectedKey = keyGenerator.currentKey(expectedKey);

            }



            if (item.getKey().equals(expectedKey)) {

                continue;

            }



            String zoneKey = action.getZoneKey();

            if (zoneKey.endsWith("#")) {

                zoneKey = keyGenerator.currentKey(zoneKey);

            }

            ImpressionItem occupant = itemStore.getItemByKey(zoneKey);

            // If the new key is free, the item leaves its old zone and a new item is created for
            // this target.
            if (occupant == null) {

                if (item.isRemovable()) {

                    itemStore.remove(item);

                } else {

                    itemStore.invalidate(item);

                }

                itemStore.add(keyGenerator.createItem(key, action.getZoneKey(), action.getThreshold()));

            } else if (occupant.isRemovable()) {

                if (item.isRemovable()) {

                    itemStore.remove(item);

                } else {

                    itemStore.invalidate(item);

                }


                itemStore.add(keyGenerator.createItem(key, action.getZoneKey(), action.getThreshold()));

            } else {

                // A non-removable occupant keeps its key and data and is moved onto this target,
                // while the old item is only detached from its object.
                itemStore.invalidate(item);

                itemStore.rekey(zoneKey, new ElementRef(key));

            }

        }

    }

}
