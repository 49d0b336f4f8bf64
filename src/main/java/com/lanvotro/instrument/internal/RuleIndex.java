/*
 * Sorts each registered rule into one of several thread-safe lists, chosen by its runtime kind
 * and, for ApiRule and PatternRule, by which of its fields are set. It also collects the non-blank
 * event names of ApiRules in a concurrent set. The getters hand out the live lists, so callers see
 * later registrations and clears without re-fetching.
 */
package com.lanvotro.instrument.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RuleIndex {
    /**
     * ApiRules with a blank key and scope that are not conditional; together with the other three
     * ApiRule lists, each ApiRule sits in exactly one of them.
     */
    private final List<EventPipeline.ApiRule> pendingEvents = new CopyOnWriteArrayList<>();
    private final List<EventPipeline.ApiRule> keyedEvents = new CopyOnWriteArrayList<>();
    private final List<EventPipeline.ApiRule> conditionalEvents = new CopyOnWriteArrayList<>();
    private final List<EventPipeline.ApiRule> scopedEvents = new CopyOnWriteArrayList<>();

    private final List<EventPipeline.Listener> listeners = new CopyOnWriteArrayList<>();

    private final List<EventPipeline.AppearedRuleWrapper> timers = new CopyOnWriteArrayList<>();

    private final List<EventPipeline.PatternRule> globalRules = new CopyOnWriteArrayList<>();
    private final List<EventPipeline.PatternRule> unnamedRules = new CopyOnWriteArrayList<>();
    private final List<EventPipeline.PatternRule> matchedRules = new CopyOnWriteArrayList<>();

    private final Set<String> eventNames = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Scans the lists in the fixed order written below and returns the first rule whose id
     * matches, so a duplicate id in a later list is shadowed; returns null when no list holds the
     * id.
     */
    final EventPipeline.Rule findById(int ruleId) {
        for (final List<? extends EventPipeline.Rule> collection : Arrays.<List<? extends EventPipeline.Rule>>asList(
                pendingEvents,
                keyedEvents,
                conditionalEvents,
                scopedEvents,
                listeners,
                timers,
                globalRules,
                unnamedRules,
                matchedRules)) {
            for (EventPipeline.Rule record : collection) {
                if (record.id == ruleId) return record;
            }
        }
        return null;
    }

    final List<EventPipeline.ApiRule> getPendingEvents() {
        return pendingEvents;
    }

    final void register(final EventPipeline.Rule rule) {
        if (rule instanceof EventPipeline.ApiRule) {
            final EventPipeline.ApiRule eventRule = (EventPipeline.ApiRule) rule;

            // Key outranks scope, and scope outranks the conditional flag: a rule with both a key
            // and a scope goes only into keyedEvents.
            if (!StringUtils.isBlank(eventRule.key))
                keyedEvents.add(eventRule);
            else if (!StringUtils.isBlank(eventRule.scope))
                scopedEvents.add(eventRule);
            else if (eventRule.isConditional())
                conditionalEvents.add(eventRule);
            else
                pendingEvents.add(eventRule);

            // Recorded whichever list the rule went to; the set keeps one copy of repeated names.
            if (!StringUtils.isBlank(eventRule.eventName))
                eventNames.add(eventRule.eventName);
        } else if (rule instanceof EventPipeline.Listener)
            listeners.add((EventPipeline.Listener) rule);
        else if (rule instanceof EventPipeline.AppearedRuleWrapper)
            timers.add((EventPipeline.AppearedRuleWrapper) rule);
        else if (rule instanceof EventPipeline.PatternRule) {
            final EventPipeline.PatternRule patternRule = (EventPipeline.PatternRule) rule;
            final boolean nameBlank = StringUtils.isBlank(patternRule.name);
            final boolean hasPattern = patternRule.pattern != null;
            // regex requested but no compiled pattern available
            final boolean regexWithoutPattern = patternRule.isRegex && !hasPattern;
            // A blank name with no pattern goes to globalRules unless isRegex is set; a set name
            // with no pattern goes to unnamedRules; a blank name with a pattern goes to
            // matchedRules. A rule with both a name and a pattern, or a blank name with isRegex
            // but no pattern, is stored nowhere, so findById cannot return it.
            if (nameBlank && !hasPattern && !regexWithoutPattern) globalRules.add(patternRule);
            else if (!nameBlank && !hasPattern) unnamedRules.add(patternRule);
            else if (nameBlank && hasPattern) matchedRules.add(patternRule);
        }
    }

    RuleIndex() {
    }

    final List<EventPipeline.ApiRule> getKeyedEvents() {
        return keyedEvents;
    }

    /**
     * Returns the same list object as getKeyedEvents.
     */
    final List<EventPipeline.ApiRule> getKeyedEventsList() {
        return keyedEvents;
    }

    final List<EventPipeline.ApiRule> getScopedEvents() {
        return scopedEvents;
    }

    final List<EventPipeline.Listener> getListeners() {
        return listeners;
    }

    final List<EventPipeline.AppearedRuleWrapper> getTimers() {
        return timers;
    }

    final List<EventPipeline.PatternRule> getGlobalRules() {
        return globalRules;
    }

    /**
     * Returns unnamedRules, which holds the rules that have a name but no pattern.
     */
    final List<EventPipeline.PatternRule> getOtherRules() {
        return unnamedRules;
    }

    final List<EventPipeline.PatternRule> getMatchedRules() {
        return matchedRules;
    }

    final Set<String> getEventNames() {
        return eventNames;
    }

    /**
     * Each list is emptied separately, so a concurrent reader can see some lists already cleared
     * and others not; conditionalEvents has no getter and is reached only through findById.
     */
    final void clear() {
        pendingEvents.clear();
        conditionalEvents.clear();
        keyedEvents.clear();
        scopedEvents.clear();
        eventNames.clear();
        listeners.clear();
        timers.clear();
        globalRules.clear();
        unnamedRules.clear();
        matchedRules.clear();
    }
}
