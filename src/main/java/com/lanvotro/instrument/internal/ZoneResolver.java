/*
 * Resolves which impression zone applies to each node of a view tree. Selectors from the remote
 * config are indexed by view id, class name and attribute. For each node, likely candidates are
 * pulled from the index, matchSelector tests every criterion, and the action is recorded on the
 * node the selector's path leads to. Matches are gathered per node and reduced by
 * ZoneResultBuilder to one result, which ImpressionTracker consumes.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * maps each view node and/or compose node to an impression zone
 * zone being a unique key with threshold or no-op action
 */
public final class ZoneResolver implements ConfigListener {

    private final ZoneResultBuilder zoneMapper;
    private final PageViewTracker config;
    private final TextExtractor selector;
    /**
     * Replaced as a whole on each config change; it starts empty, so nothing matches before the
     * first config arrives.
     */
    private ZoneSelectorIndex zoneIndex = new ZoneSelectorIndex();

    public ZoneResolver(ZoneResultBuilder zoneMapper,
                        PageViewTracker config,
                        TextExtractor selector) {

        this.zoneMapper = zoneMapper;
        this.config = config;
        this.selector = selector;

    }

    /**
     * Returns the node a selector designates, or null: each non-empty criterion must hold on the
     * starting node, and then the selector's path moves from there to the returned node.
     */
    @Nullable
    private Printable matchSelector(Printable node, ZoneSelector clause, String screenName, String windowLabel) {

        String viewId = clause.getViewId();

        if (!viewId.isEmpty() && !viewId.equals(node.getViewId())) {

            return null;

        }

        String className = clause.getClassName();

        if (!className.isEmpty() && !className.equals(node.className)) {

            return null;

        }

        String styleClass = clause.getStyleClass();

        if (!styleClass.isEmpty() && !node.getStyleClasses().contains(styleClass)) {

            return null;

        }

        String attribute = clause.getAttribute();

        // The attribute is compared with both the activity name and the page name, and either one
        // suffices.
        if (!attribute.isEmpty() && !attribute.equals(screenName) && !attribute.equals(windowLabel)) {

            return null;

        }

        String textMatch = clause.getTextMatch();

        boolean textMatched = true;

        if (!textMatch.isEmpty()) {

            // With neither view id nor class name, only the node's own label is read; otherwise
            // labels on the node and up to four levels below count.
            int depth = viewId.isEmpty() && clause.getClassName().isEmpty() ? 1 : 5;

            String text = selector.findText(node, depth);

            if (!text.isEmpty()) {

                textMatched = StringUtils.matchesPattern(text, textMatch);

            } else {

                // A required text pattern with no text found fails the match.
                textMatched = false;

            }

        }

        if (!textMatched) {

            return null;

        }

        // E.g. path [-2, 0] climbs two parents and then takes the first child; a missing parent or
        // an index past the child count fails the match.
        int[] path = clause.getPath();

        if (path.length > 0) {

            for (int step : path) {

                if (node == null) {
                    return null;
                }

                if (step < 0) {

                    int steps = Math.abs(step);

                    for (int i = 0; i < steps; i++) {

                        node = node.getParent();

                        if (node == null) {
                            return null;
                        }

                    }

                } else {

                    List siblings = node.getChildren();

                    if (siblings.size() > step) {

                        node = (Printable) siblings.get(step);

                    } else {

                        return null;

                    }

                }

            }

        }

        return node;

    }

    private MultiValueMap<Printable, ZoneAction> collectMatches(Printable root,
                                                                Set<ZoneSelector> clauses,
                                                                String screenName,
                                                                String windowLabel) {

        MultiValueMap<Printable, ZoneAction> result = new MultiValueMap<>();

        for (ZoneSelector clause : clauses) {

            Printable matched = matchSelector(root, clause, screenName, windowLabel);

            if (matched != null) {

                result.add(matched, clause.getAction());

            }

        }

        // Every node gets at least a NoOpZoneAction so it appears in the result map, which lets
        // ImpressionTracker drop items for nodes that no longer match any zone.
        if (!result.keys().contains(root)) {

            result.add(root, new NoOpZoneAction());

        }

        return result;

    }

    @NonNull
    private MultiValueMap<Printable, ZoneAction> buildCandidates(Printable node) {

        // The set collapses a selector reached through several indexes, so it is tested once.
        Set<ZoneSelector> candidates = new HashSet<>();

        String screenName = config.getActivityName();

        String windowLabel = config.getPageName();

        candidates.addAll(zoneIndex.getById(node.getViewId()));

        candidates.addAll(zoneIndex.getByClass(node.className));

        candidates.addAll(zoneIndex.getByAttribute(screenName));

        candidates.addAll(zoneIndex.getByAttribute(windowLabel));

        // Unkeyed selectors are candidates for every node, since no index can exclude them.
        candidates.addAll(zoneIndex.getUnkeyed());

        return collectMatches(node, candidates, screenName, windowLabel);

    }

    private Map<Printable, ZoneResult> toResultMap(MultiValueMap<Printable, ZoneAction> clauses) {

        Map<Printable, ZoneResult> map = new HashMap<>();

        for (Printable node : clauses.keys()) {

            // Each node's actions become one result: the first impression action found wins, and
            // having none yields an empty key.
            map.put(node, ZoneResultBuilder.buildResult(clauses.getValues(node)));

        }

        return map;

    }

    /**
     * Walks the tree depth-first, parent before children, accumulating each node's matches into
     * the shared map.
     */
    private void collectZones(Printable node, MultiValueMap<Printable, ZoneAction> clauses) {

        if (node == null) {

            return;

        }

        MultiValueMap<Printable, ZoneAction> matched = buildCandidates(node);

        clauses.putAll(matched);

        for (Printable child : node.getChildren()) {

            collectZones(child, clauses);

        }

    }

    /**
     * maps the whole node to zones, recursively
     */
    public Map<Printable, ZoneResult> resolveZones(Printable node) {

        MultiValueMap<Printable, ZoneAction> clauses = new MultiValueMap<>();

        collectZones(node, clauses);

        return toResultMap(clauses);

    }

    /**
     * maps a single printable to a zone
     */
    public Map<Printable, ZoneResult> resolveZonesFor(Printable node) {

        MultiValueMap<Printable, ZoneAction> clauses = new MultiValueMap<>();

        // Unlike buildCandidates, this does not consult unkeyed selectors or visit children; a
        // null node yields an empty map.
        if (node != null) {

            Set<ZoneSelector> candidates = new HashSet<>();

            String screenName = config.getActivityName();

            String windowLabel = config.getPageName();

            candidates.addAll(zoneIndex.getById(node.getViewId()));

            candidates.addAll(zoneIndex.getByClass(node.className));

            candidates.addAll(zoneIndex.getByAttribute(screenName));

            candidates.addAll(zoneIndex.getByAttribute(windowLabel));

            MultiValueMap<Printable, ZoneAction> matched = collectMatches(node, candidates, screenName, windowLabel);

            clauses.putAll(matched);

        }

        return toResultMap(clauses);

    }

    @Override
    public void onConfigChanged(RemoteConfig jsonObj) {

        // Each config change replaces the index with the selectors from the new config.
        List<ZoneSelector> selectors = jsonObj.getZoneMappings();

        ZoneSelectorIndex index = new ZoneSelectorIndex();

        for (ZoneSelector s : selectors) {

            index.add(s);

        }

        // The new index is filled completely before it replaces the field.
        zoneIndex = index;

    }

}
