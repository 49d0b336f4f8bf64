/*
 * Holds view-matching rules built from config strings and finds the rule for a View by simple
 * class name or view label, optionally filtered by trigger type. addRule also fills separate tag
 * and simple-name lists used by isExcluded, and sets flags that let lookups return early when no
 * rules exist. Registered rules live in their own list, whose callbacks notifyCallbacks invokes.
 */
package com.lanvotro.instrument.internal;

import static com.lanvotro.instrument.internal.StringUtils.isBlank;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewTracker {
    /**
     * The types of specialized tracking that can be used for a rule
     */
    public enum TriggerType { SCROLL, VISIBILITY, OFFSET, STYLE }

    interface Callback2 {
        void invoke();
    }

    private List<ViewTracker.Rule> rules = new ArrayList<>();
    /**
     * A copy-on-write list means notifyCallbacks iterates over a snapshot, so concurrent register
     * calls cannot throw ConcurrentModificationException. clear leaves this list untouched.
     */
    private List<ViewTracker.Rule> callbacks = new CopyOnWriteArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> classNames = new ArrayList<>();
    private boolean hasRules = false;
    private boolean hasIdRules = false;
    /**
     * clear does not reset this flag, so once set it stays true.
     */
    private boolean hasStyleRules = false;

    public static final class Rule {
        String viewId;
        String className;
        String tagName;
        String simpleName;
        TriggerType startTrigger, endTrigger;
        Callback2 callback;
        private int threshold;

        Rule() {
        }

        Rule(final String viewId, final String className, final String tagName, final String simpleName, TriggerType startTrigger, TriggerType endTrigger, int threshold) {
            this.viewId = viewId;
            this.className = className;
            this.tagName = tagName;
            this.simpleName = simpleName;
            this.startTrigger = startTrigger;
            this.endTrigger = endTrigger;
            this.threshold = threshold;
        }

        public final void fire() {
            Callback2 callback2 = callback;
            if(callback2 != null) callback2.invoke();
        }
    }

    /**
     * Only the exact lower-case strings match; any other value, including "Scroll", yields null.
     */
    private static TriggerType parseTriggerType(String s) {
        if(isBlank(s)) return null;
        switch(s) {
            case "scroll":     return TriggerType.SCROLL;
            case "visibility": return TriggerType.VISIBILITY;
            case "offset":     return TriggerType.OFFSET;
            case "style":      return TriggerType.STYLE;
        }
        return null;
    }

    final boolean hasStyleRule() {
        return hasStyleRules;
    }

    /**
     * Rules are checked in insertion order. The first rule whose className or simpleName equals
     * the view's simple class name, or whose viewId or tagName equals its label, wins. A non-null
     * triggerType must also equal the rule's start or end trigger, or the search moves on.
     */
    public final Rule findRule(View view, TriggerType triggerType) {
        if(!hasRules) return null;
        if(view == null) return null;
        for(Rule rule: rules) {
            String viewLabel = StringUtils.getViewLabel(view);
            String className = view.getClass().getSimpleName();
            if(className.equals(rule.className) ||
                className.equals(rule.simpleName) ||
                viewLabel.equals(rule.viewId) ||
                viewLabel.equals(rule.tagName)) {
                if(triggerType != null) {
                    if((triggerType != rule.startTrigger) && (triggerType != rule.endTrigger)) continue;
                }
                return rule;
            }
        }
        return null;
    }

    final Rule findRuleFor(View view) {
        return findRule(view, null);
    }

    public final void clear() {
        rules.clear();
        ids.clear();
        classNames.clear();
        hasRules = false;
        hasIdRules = false;
    }

    final void register(Rule rule) {
        callbacks.add(rule);
    }

    public final void addRule(final String viewId, final String className, final String viewTrigger, final String viewTag, final String simpleName, final String viewEvent, final int threshold) {
        final TriggerType viewTriggerType = parseTriggerType(viewTrigger);
        final TriggerType viewEventType = parseTriggerType(viewEvent);

        // A rule needs at least one identifying field. viewId and className only matter to
        // findRule, not to isExcluded.
        if(isBlank(viewId) && isBlank(className) && isBlank(viewTag) && isBlank(simpleName)) return;
        // there must be at least one trigger type to support
        if(viewTriggerType == null && viewEventType == null) return;
        // Only a start trigger of "style" sets the flag; a style end trigger alone does not.
        if(viewTriggerType == TriggerType.STYLE) hasStyleRules = true;
        hasRules = true;
        rules.add(new Rule(viewId, className, viewTag, simpleName, viewTriggerType, viewEventType, threshold));
        // A tag takes precedence over simpleName. For example, with tag "header" and simpleName
        // "TextView", only "header" is recorded, so a TextView with another label is not excluded.
        if(!isBlank(viewTag)) {
            ids.add(viewTag);
            hasIdRules = true;
        } else {
            if(!isBlank(simpleName)) {
                classNames.add(simpleName);
            }
        }
    }

    final boolean isExcluded(View v) {
        if(!hasRules) return false;
        if(v == null) return false;
        // Exclusion ignores trigger types and the viewId and className fields; it checks only
        // recorded tags and simple names.
        return (hasIdRules? ids.contains(StringUtils.getViewLabel(v)) : false)
            || classNames.contains(v.getClass().getSimpleName());
    }

    final void notifyCallbacks() {
      if(!callbacks.isEmpty()) {
        for (ViewTracker.Rule rule : callbacks) {
          // Rules registered without a callback are skipped.
          Callback2 callback = rule.callback;
          if(callback != null) callback.invoke();
        }
      }
    }
}
