package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Holds the element and screen rules from remote config and answers, per view, whether it is
 * masked, encrypted, whitelisted or excluded.
 */
public final class Signal {
    /**
     * Stored view rules
     */
    private final ConcurrentHashMap<String, ElementRule> idRules = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, ExclusionRule> screenRules = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, String> viewPaths = new ConcurrentHashMap<>();
    private final List<ElementRule> pathRules = new CopyOnWriteArrayList<>(),
            whiteRules = new CopyOnWriteArrayList<>();
    private final List<String> contentDescRegexes = new CopyOnWriteArrayList<>();

    private boolean hasScreenRules = false,
            hasPathRules = false,
            maskPasswords = true,
            hasClassExclusions = false,
            hasViewIdExclusions = false,
            hasScreenExclusions = false,
            defaultAllowed = true;
    private final PageViewTracker helper;
    /**
     * Does the data field contain class name rules?
     */
    public static boolean hasClassNameRules;
    /**
     * Does the data field contain filter rules?
     */
    public static boolean hasFilterRules;
    /**
     * Does the data field contain container ID, activity or content description rules?
     */
    private static boolean hasIdRules = false, hasActivityRules = false, hasContentDescRules = false;
    private final SdkCore services;

    public Signal(SdkCore services, PageViewTracker helper) {
        this.services = services;
        this.helper = helper;
    }

    static final class ExclusionRule {
        /**
         * The resource ID to match
         */
        String resourceId;
        /**
         * The class name to match
         */
        String className;
        /**
         * The activity to match
         */
        String activityName;
        /**
         * Is this item allowed?
         */
        boolean white;

        /**
         * Constructor to assign all rule data
         *
         * @param resourceId rule's resource ID
         * @param className rule's class name
         * @param name rule's activity to target
         * @param white is this a whitelist rule?
         */
        ExclusionRule(String resourceId, String className, String name, boolean white) {
            this.resourceId = resourceId;
            this.className = className;
            activityName = name;
            this.white = white;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public final static class ElementRule {
        /** Element's unique ID */
        public String ruleId;
        /** Element's container ID */
        String containerId, className, activityName;
        /** Regex expression to match */
        public String regex;
        /** Path to traverse */
        int[] path;
        /** Should the rule be encrypted? */
        public boolean encrypted, whitelist, masked;
        @Nullable
        ElementFilter filter;
        private String json = "";

        ElementRule() {
        }

        ElementRule(JSONObject rule) {
            ruleId = rule.optString("r_id");
            containerId = rule.optString("c_id");
            className = rule.optString("c_class");
            activityName = rule.optString("activity");
            regex = rule.optString("regex");
            path = StringUtils.parseVersionNumbers(rule.optString("path"));
            encrypted = rule.optBoolean("enc");
            whitelist = rule.optBoolean("white");
            // masked is set only when neither enc nor white is set, so a rule with both is
            // encrypted and whitelisted but not masked.
            masked = !encrypted && !whitelist;
            if (Flags.filtersEnabled) {
                filter = ElementFilter.fromJson(rule);
            }
            if (Flags.debugMode) {
                // Kept only in debug mode, with double quotes swapped for single quotes. Otherwise
                // toString returns "" and tagView records nothing for the rule.
                json = rule.toString().replace("\"", "'");
            }
        }

        /**
         * Has an effect only while this rule is not yet masked, so the first masked match fixes
         * the result and later ones are ignored. A null old changes nothing. Example: an empty
         * result merged with an encrypted rule becomes encrypted=true, masked=false.
         */
        final void mergeFrom(ElementRule old) {
            if (!masked && old != null) {
                masked = old.masked;
                encrypted = this.encrypted || old.encrypted;
                whitelist = this.whitelist || old.whitelist;
            }
        }

        @NonNull
        @Override
        public final String toString() {
            return json;
        }
    }

    /**
     * A rule with no filter, or a target that is not a ViewMonitor, always counts as a match.
     */
    private static boolean matchesFilter(ElementRule rule, TrackedElement monitor) {
        if (rule.filter != null && monitor instanceof ViewMonitor) {
            return rule.filter.matches(((ViewMonitor) monitor).fieldInfo);
        }
        return true;
    }

    /**
     * Retrieve an ID rule whose activity, if set, matches the current page
     *
     * @param viewID       ID to match
     * @return rule if found
     */
    @Nullable
    private ElementRule findRuleById(String viewID) {
        ElementRule result = idRules.get(viewID);
        // A blank activity makes the rule apply on every page.
        if (result != null && (StringUtils.isBlank(result.activityName) || helper.isPage(result.activityName))) {
            return result;
        }
        return null;
    }

    public final ElementRule matchRuleById(TrackedElement target, String viewID) {
        ElementRule result = findRuleById(viewID);
        if (result != null && target != null) {
            /* the rule's filter must match the captured element */
            if (!matchesFilter(result, target)) {
                result = null;
            }
            if (result != null)
                tagView(target.getNativeView(), result.toString());
        }
        return result;
    }

    @Nullable
    public final ElementRule matchViewRule(View view, String viewID) {
        // The lookup ignores the rule's activity unless container ID and class name are both
        // blank, because only the first non-blank scope is checked.
        ElementRule rule = idRules.get(viewID);

        if (rule == null) {
            return null;
        }

        /* the first non-blank of container ID, class name and activity must match the captured view */
        if (!StringUtils.isBlank(rule.containerId)) {
            if (!isAncestorMatch(view, rule.containerId, true))
                rule = null;
        } else if (!StringUtils.isBlank(rule.className)) {
            if (!isAncestorMatch(view, rule.className, false))
                rule = null;
        } else if (!StringUtils.isBlank(rule.activityName)) {
            if (!helper.isPage(rule.activityName)) {
                rule = null;
            }
        }

        if (rule != null)
            tagView(view, rule.toString());
        return rule;
    }

    /**
     * Do these views match from bottom up, for up to six layers?
     * @param view view to match
     * @param rule element ID or class name to target
     * @param label match the property to compare against, ID or classname
     * @return does the top parent get matched?
     */
    private static boolean isAncestorMatch(@Nullable View view, String rule, boolean label) {
        // The view itself is never compared; the walk starts at its parent. It checks at most six
        // ancestors and stops at the first parent that is not a View.
        if (view == null) return false;
        boolean result = false;
        int layers = 0;

        while (layers < 6) {
            layers++;

            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                break;
            }

            if (label) {
                if (rule.equals(StringUtils.getViewLabel(view))) {
                    result = true;
                    break;
                }
            } else {
                if (rule.equals(view.getClass().getSimpleName())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Nullable
    private ElementRule findMatchingRule(TrackedElement target, String content, String viewID, List<ElementRule> repo) {
        ElementRule match = null;
        for (ElementRule rule : repo) {
            // A rule with a blank ruleId matches any view ID.
            boolean idMatches = StringUtils.isBlank(rule.ruleId) || rule.ruleId.equals(viewID);
            /* now that we've found a match on id, we need to compare to other values */
            if (idMatches &&
                    (StringUtils.isBlank(rule.activityName) || helper.isPage(rule.activityName)) &&
                    StringUtils.matchesPattern(content, rule.regex) &&
                    matchesFilter(rule, target)) {
                // The first non-encrypted match ends the search. If every match is encrypted, the
                // last one found is returned.
                match = rule;
                if (!rule.encrypted)
                    break;
            }
        }
        if (match != null)
            tagView(target.getNativeView(), match.toString());

        return match;
    }

    /**
     * Apply rule changes according to remote config
     *
     * @param rule config rule to apply to current rules
     */
    public final void addRule(JSONObject rule) {
        // Rules are filed by key and by regex. With a blank r_id, the rule is keyed in idRules by
        // container ID, else by class name. If it has neither and no regex, it is kept as a
        // filter-only rule, else keyed by activity. With an r_id and no regex, it is keyed by
        // r_id. A later rule with the same key replaces the earlier one.
        ElementRule newRule = new ElementRule(rule);

        if (StringUtils.isBlank(newRule.ruleId)) {
            if (!StringUtils.isBlank(newRule.containerId)) {
                idRules.put(newRule.containerId, newRule);
                hasIdRules = true;
            } else if (!StringUtils.isBlank(newRule.className)) {
                idRules.put(newRule.className, newRule);
                hasClassNameRules = true;
            } else if (StringUtils.isBlank(newRule.regex)) {
                if (newRule.filter != null) { // filter-only rules
                    compiledRules.add(newRule);
                    hasFilterRules = true;
                } else if (!StringUtils.isBlank(newRule.activityName)) {
                    idRules.put(newRule.activityName, newRule);
                    hasActivityRules = true;
                }
            }
        } else if (StringUtils.isBlank(newRule.regex)) {
            idRules.put(newRule.ruleId, newRule);
        }

        // Every rule with a regex is also listed by its path. An empty path goes to whiteRules
        // (whitelist) or pathRules; a non-empty path goes to bodyRules.
        if (!StringUtils.isBlank(newRule.regex)) {
            if (newRule.path.length == 0) {
                if (newRule.whitelist) {
                    whiteRules.add(newRule);
                    // hasScreenRules is set only by whitelist rules with an empty path.
                    hasScreenRules = true;
                } else
                    pathRules.add(newRule);
            } else {
                hasPathRules = true;
                bodyRules.add(newRule);
            }
        }
    }

    public final boolean hasScreenRules() {
        return hasScreenRules;
    }

    public final boolean hasPathRules() {
        return hasPathRules;
    }

    /**
     * Is there a whitelist rule matching the element?
     *
     * @param target   element to check
     * @param content  label of view
     * @param viewID   Unique ID of view, if specified
     * @return is a whitelist rule matched?
     */
    public final boolean matchesWhiteRuleById(TrackedElement target, String content, String viewID) {
        return findMatchingRule(target, content, viewID, whiteRules) != null;
    }

    private final List<ElementRule> bodyRules = new CopyOnWriteArrayList<>();

    /**
     * Collect the views reached by path rules whose regex matches the given text
     *
     * @param root Root of the search tree
     * @param viewID   text to match against the rules' regexes
     * @param result   map receiving each matched view and its rule
     */
    public final void collectRules(Object root, String viewID, Map<WeakReference<Object>, ElementRule> result) {
        // Blank text leaves result unchanged.
        if (StringUtils.isBlank(viewID)) return;

        for (ElementRule rule : bodyRules) {
            // && binds tighter than ||. A rule is skipped when it names an activity that is not
            // the current page, or when its regex does not match.
            if (!StringUtils.isBlank(rule.activityName) && !helper.isPage(rule.activityName) ||
                    !StringUtils.matchesPattern(viewID, rule.regex)) {
                /* the rule's activity doesn't match the current page, or its regex doesn't match */
                continue;
            }

            Object view = StringUtils.findNodeByPath(root, rule.path);
            if (view != null) {
                // WeakReference keys compare by identity, so the same view reached by two rules
                // gives two entries.
                result.put(new WeakReference<>(view), rule);
                tagView(view, rule.toString());
            }
        }
    }

    private final List<ElementRule> compiledRules = new CopyOnWriteArrayList<>();

    /**
     * Returns the first filter-only rule whose filter matches. A target without fieldInfo never
     * matches.
     */
    public final ElementRule matchFallbackRule(ViewMonitor target) {
        ElementRule result = null;
        if (target != null && target.fieldInfo != null) {
            for (ElementRule rule : compiledRules) {
                if (matchesFilter(rule, target)) {
                    result = rule;
                    break;
                }
            }
            if (result != null)
                tagView(target.viewRef.get(), result.toString());
        }
        return result;
    }

    public final ElementRule matchRuleByIdAndName(TrackedElement target, String content, String viewID) {
        return findMatchingRule(target, content, viewID, pathRules);
    }

    /**
     * Checks, in order, view label, class name, filter-only rules and the current page. Because of
     * mergeFrom, the first masked match decides masked. Returns null when nothing marked the view
     * masked, encrypted or whitelisted.
     */
    public final ElementRule buildRuleFor(ViewMonitor target) {
        boolean masked = false, encrypted = false, whitelist = false;
        ElementRule match, result = new ElementRule();

        View searchTarget = target.viewRef.get();

        if (hasIdRules) {
            match = matchRuleById(target, StringUtils.getViewLabel(searchTarget));
            result.mergeFrom(match);
        }
        if (hasClassNameRules && searchTarget != null) {
            match = matchRuleById(target, searchTarget.getClass().getSimpleName());
            result.mergeFrom(match);
        }
        if (hasFilterRules) {
            match = matchFallbackRule(target);
            result.mergeFrom(match);
        }
        if (hasActivityRules) {
            match = null;
            if (services.isEnabled()) {
                if (hasActivityRules) {
                    // Activity name is looked up first; the page name is consulted only when that
                    // finds nothing.
                    String className = helper.getActivityName();
                    match = idRules.get(className);
                    if (match == null) {
                        String name = helper.getPageName();
                        if (!StringUtils.isBlank(name))
                            match = idRules.get(name);
                    }
                }
            }
            if (match != null)
                tagView(searchTarget, match.toString());
            result.mergeFrom(match);
        }
        encrypted = result.encrypted;
        masked = result.masked;
        whitelist = result.whitelist;

        if (masked || encrypted || whitelist)
            return result;

        return null;
    }

    public final void setMaskPasswords(boolean maskPasswords) {
        this.maskPasswords = maskPasswords;
    }

    public final boolean shouldMaskPassword(View target) {
        if (maskPasswords)
            tagView(target, "mask_passwords");
        return maskPasswords;
    }

    /**
     * Removing the entry means each debug tag is read once.
     */
    final String takeViewPath(int hash) {
        return viewPaths.remove(hash);
    }

    private final List<String> activityFilters = new ArrayList<>(),
            activityNames = new ArrayList<>();

    public final void addActivityFilter(String id, String className) {
        if (!StringUtils.isBlank(id)) {
            activityFilters.add(id);
        }
        if (!StringUtils.isBlank(className)) {
            activityNames.add(className);
        }
    }

    /**
     * Should the current view be filtered out?
     *
     * @param target view to check
     * @return should the view be filtered?
     */
    public final boolean isViewExcluded(View target) {
        if (target != null) {
            return
                    (!activityFilters.isEmpty() && activityFilters.contains(StringUtils.getViewLabel(target))) ||
                            (activityNames != null && activityNames.contains(target.getClass().getSimpleName()));
        }
        return false;
    }

    public final boolean isAllowedRegex(String label) {
        // With defaultAllowed false every label is allowed. Otherwise the label must match a
        // content description regex.
        return !defaultAllowed || StringUtils.matchesAnyPattern(label, contentDescRegexes);
    }

    /**
     * Debug only. Entries are keyed by hashCode, so views with equal hashes share one entry. The
     * rule is pushed to every descendant first. A view's own entry is written only for a TextView
     * or a supported view.
     */
    public final void tagView(Object view, String rule) {
        if (!Flags.debugMode) return;
        if (view != null && !StringUtils.isBlank(rule)) {
            final int hash = view.hashCode();
            String previous = viewPaths.get(hash), prefix = "";
            if (!StringUtils.isBlank(previous)) {
                // This is a substring check, so a rule whose text is contained in the stored text
                // counts as already present.
                if (previous.contains(rule)) return; // prevent duplicates
                prefix += previous + "; ";
            }

            if (view instanceof ViewGroup) {
                final ViewGroup container = (ViewGroup) view;

                final int childCount = container.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    tagView(container.getChildAt(j), rule);
                }
            }

            if (view instanceof TextView) {
                viewPaths.put(hash, prefix + rule);
            } else if (ViewChecks.isSupportedView(view)) {
                viewPaths.put(hash, prefix + rule);
            }

        }
    }

    public final void addContentDescRegexes(List<String> regexes) {
        contentDescRegexes.addAll(regexes);
        hasContentDescRules = !contentDescRegexes.isEmpty();
    }

    public final boolean isContentDescMasked(View item) {
        // All four conditions must hold; with no regexes stored, nothing is masked by content
        // description.
        return Flags.contentDescriptionMasking && hasContentDescRules && item != null && item.getContentDescription() != null &&
                StringUtils.matchesAnyPattern(item.getContentDescription().toString(), contentDescRegexes);
    }

    /**
     * Collect screen rules
     *
     * @param item JSON item to decode
     */
    public final void addScreenRule(JSONObject item) {
        // Keyed by the first non-blank of r_id, c_class and activity; if all are blank the rule is
        // dropped. r_id sets hasScreenExclusions, c_class sets hasViewIdExclusions and activity
        // sets hasClassExclusions, and each flag gates its lookup in shouldMask.
        if (item == null) return;
        ExclusionRule rule = new ExclusionRule(
                item.optString("r_id"),
                item.optString("c_class"),
                item.optString("activity"),
                item.optBoolean("white")
        );
        String key = null;

        if (!StringUtils.isBlank(rule.resourceId)) {
            key = rule.resourceId;
            hasScreenExclusions = true;
        } else if (!StringUtils.isBlank(rule.className)) {
            key = rule.className;
            hasViewIdExclusions = true;
        } else if (!StringUtils.isBlank(rule.activityName)) {
            key = rule.activityName;
            hasClassExclusions = true;
        }
        if (!StringUtils.isBlank(key))
            screenRules.put(key, rule);
    }

    /**
     * Should labels be checked against the content description regexes?
     * @param enabled when false, every label is allowed
     */
    public final void setDefaultAllowed(boolean enabled) {
        defaultAllowed = enabled;
    }

    /**
     * Is there a non-whitelist screen rule for this resource label?
     *
     * @param label view's resource label
     * @return is the view masked by its label?
     */
    public final boolean isMaskedById(String label) {
        // A whitelist rule returns false, the same as no rule.
        ExclusionRule rule = null;
        if (hasScreenExclusions && !StringUtils.isBlank(label)) {
            rule = screenRules.get(label);
        }
        return rule != null && !rule.white;
    }

    /**
     * Should the element be masked entirely?
     *
     * @param label view's resource label
     * @param shell view shell contents and methods
     * @return is the element masked?
     */
    public final boolean shouldMask(String label, ViewMonitor shell) {
        // Starts from shell.changed. A rule keyed by label, else by class, masks when its activity
        // is blank or current; white then clears the mask. If the rule's activity is not current
        // and the view is unchanged, the rule has no effect.
        final View view = shell.viewRef.get();
        ExclusionRule existing = null;
        boolean whitelisted = false, masked = false;

        if (view != null) {
            masked = shell.changed;
            if (hasScreenExclusions && !StringUtils.isBlank(label)) {
                existing = screenRules.get(label);
            }
            if (hasViewIdExclusions && existing == null) {
                existing = screenRules.get(view.getClass().getSimpleName());
            }
            if (existing != null) {
                if (StringUtils.isBlank(existing.activityName) || helper.isPage(existing.activityName)) {
                    masked = true;
                }
                if (masked) {
                    whitelisted = existing.white;
                    masked = whitelisted == false; // white-list indicated
                }
            }
            // Page rules are consulted only when nothing has decided yet, page name before
            // activity name. A matching white page rule ends up unmasked at the final whitelist
            // check.
            if (!masked && !whitelisted && hasClassExclusions) {
                String className = helper.getActivityName(), name = helper.getPageName();
                existing = null;
                if (!StringUtils.isBlank(name))
                    existing = screenRules.get(name);
                if (existing == null && !StringUtils.isBlank(className)) {
                    existing = screenRules.get(className);
                }
                if (existing != null) {
                    whitelisted = existing.white;
                    masked = true;
                }
            }
        }

        if (!whitelisted && !masked) {
            masked = false;

            // Block-everything mode masks any view outside a container unless allowAllImages is
            // set. A whitelist still wins.
            if (RemoteConfig.allowAllImages == false && RemoteConfig.blockEverything) {
                if (!ContainerChecks.isInContainer(view) && !masked) {
                    masked = true;
                }
            }
        }
        masked = !whitelisted && masked;
        // resetFlag forces true for every view, including whitelisted ones and views already
        // collected.
        return RemoteConfig.resetFlag ? true : masked;
    }

    /**
     * Clear stored rules
     */
    final void clearRules() {
        // maskPasswords and defaultAllowed settings survive a clear.
        idRules.clear();
        screenRules.clear();
        viewPaths.clear();
        StringUtils.clearLists(pathRules, whiteRules, bodyRules, activityFilters, activityNames, contentDescRegexes, compiledRules);
        hasClassExclusions = false;
        hasViewIdExclusions = false;
        hasScreenExclusions = false;
        hasClassNameRules = false;
        hasIdRules = false;
        hasFilterRules = false;
    }
}
