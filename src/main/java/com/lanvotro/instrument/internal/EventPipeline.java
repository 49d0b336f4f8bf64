package com.lanvotro.instrument.internal;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Events captured by the app and the event definitions of the remote configuration. A definition
 * is a trigger (tap on a view, text entered in a field, an api response, ...) and the event id it
 * sends; its repeat mode limits how often it fires.
 */
public final class EventPipeline {
    private final ClientComponents components;
    private final RuleIndex index = new RuleIndex();
    private volatile boolean affectFrequency;
    private volatile String pageName = "";

    public EventPipeline(ClientComponents components, Uploader uploader) {
        this.components = components;
    }

    /**
     * Sends an event. With definitions allowed to affect frequency, an id that a definition owns
     * obeys that definition's repeat mode.
     */
    public void capture(int code, String value, JSONObject attrs, EventFlag[] flags) {
        if (affectFrequency) {
            Rule rule = index.findById(code);
            if (rule != null && !rule.gate.tryFire(new RuleEvent(value), value == null ? 0 : value.hashCode())) {
                return;
            }
        }
        components.transport.dispatch(code, value, attrs, flags);
    }

    /**
     * Adds one definition: {"id": n, "flags": bits, "repeat": "once|distinct|always",
     * "value_mode": ..., "transform": {...}, "trigger": {"type": ...}}.
     */
    public void addEventDefinition(JSONObject definition) throws JSONException {
        Rule rule = TriggerParser.parse(definition.getJSONObject("trigger"), components, this);
        if (rule != null) {
            rule.id = definition.optInt("id");
            rule.flags = definition.optInt("flags");
            rule.gate = new ThrottledGate(new RuleConfig(definition));
            rule.transform = TextTransformFactory.create(definition.optJSONObject("transform"));
            index.register(rule);
        }
    }

    public void setAffectFrequency(boolean value) {
        affectFrequency = value;
    }

    public void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    /** The text rule that sends the value of the field with this label, or null. */
    public PatternRule findTrackedField(String label) {
        for (PatternRule rule : index.getOtherRules()) {
            if (rule.name.equals(label) && rule.matchesPage(pageName)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * A tracked field's text changed: its rule sends the new text, masked when the field is.
     */
    public void trackEdit(TextView view, TextViewMonitor monitor) {
        PatternRule rule = findTrackedField(StringUtils.getViewLabel(view));
        if (rule != null) {
            String text = view.getText() == null ? "" : view.getText().toString();
            if (monitor.isPasswordMasked() || monitor.touched) {
                text = StringUtils.maskWords(text);
            }
            fire(rule, text, null);
        }
    }

    /** A tap: each tap definition matching the view sends its event. */
    void onTap(View view) {
        String label = StringUtils.getViewLabel(view);
        for (Listener listener : index.getListeners()) {
            if (listener.tap.matches(view, label)) {
                fire(listener, label, null);
            }
        }
    }

    /** For special flags, the value named by the definition is taken from the response. */
    String resolveValue(ApiRule rule, String response, String valuePath) {
        try {
            Object value = MapUtils.getPath(JsonUtils.toMap(new JSONObject(response)), valuePath);
            return value == MapUtils.MISSING || value == null ? response : String.valueOf(value);
        } catch (JSONException e) {
            return response;
        }
    }

    void sendRuleEvent(ApiRule rule, String value, JSONObject payload) {
        fire(rule, value, payload);
    }

    private void fire(Rule rule, String value, JSONObject payload) {
        String resolved = rule.transform != null ? rule.transform.resolve(value) : value;
        if (rule.gate.tryFire(new RuleEvent(resolved), resolved == null ? 0 : resolved.hashCode())) {
            components.transport.dispatch(rule.id, resolved, payload, EventFlags.flagsIn(rule.flags));
        }
    }

    /** Any definition. */
    public abstract static class Rule {
        int id;
        int flags;
        EventGate gate;
        StringResolver transform;
    }

    /** How often a definition fires: "once", "distinct" values, or always. */
    static final class RuleConfig {
        final String repeatMode;
        final String valueMode;

        RuleConfig(JSONObject definition) {
            repeatMode = definition.optString("repeat", "always");
            valueMode = definition.optString("value_mode", "always");
        }
    }

    /** One firing of a rule, identified by its value. */
    static final class RuleEvent {
        final String value;

        RuleEvent(String value) {
            this.value = value == null ? "" : value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RuleEvent && ((RuleEvent) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /** The request side of an api trigger: which URLs and methods it watches. */
    static final class ApiRequestRule {
        final Pattern url;
        final String method;
        final String eventName;
        final String key;
        final String scope;

        ApiRequestRule(JSONObject trigger, ClientComponents components) throws JSONException {
            JSONObject match = trigger.getJSONObject(Flags.MATCH_KEY);
            url = StringUtils.compilePattern(match.optString("url", ".*"));
            method = match.optString("method");
            eventName = trigger.optString("name");
            key = trigger.optString("key");
            scope = trigger.optString("scope");
        }
    }

    /** A definition fired by an api response whose request and JSON checks match. */
    public static final class ApiRule extends Rule {
        final ApiRequestRule request;
        final String key;
        final String scope;
        final String eventName;
        private final List<JSONObject> checks = new ArrayList<>();
        private String urlQuery = "", urlQuantifier = "", split = "no_split";

        ApiRule(ApiRequestRule request) {
            this.request = request;
            this.key = request.key;
            this.scope = request.scope;
            this.eventName = request.eventName;
        }

        void setUrlOptions(String query, String quantifier, String split) {
            this.urlQuery = query;
            this.urlQuantifier = quantifier;
            this.split = split;
        }

        void addJsonCheck(JSONObject check) {
            checks.add(check);
        }

        boolean isConditional() {
            return !checks.isEmpty();
        }

        /** The request matches, and every JSON check finds its key (with its value, if given). */
        boolean matches(RuleEvent response, Request.RequestInfo info) {
            if (info == null || !StringUtils.findMatch(info.url, request.url)
                    || (!StringUtils.isBlank(request.method) && !request.method.equalsIgnoreCase(info.method))) {
                return false;
            }
            try {
                java.util.Map<String, Object> body = JsonUtils.toMap(new JSONObject(response.value));
                for (JSONObject check : checks) {
                    Object found = MapUtils.getPath(body, check.optString("key"));
                    if (found == MapUtils.MISSING || (check.has("value") && !check.optString("value").equals(String.valueOf(found)))) {
                        return false;
                    }
                }
                return true;
            } catch (JSONException e) {
                return checks.isEmpty();
            }
        }
    }

    /** Fires when a view matching the selector appears. */
    static final class AppearedRule {
        final String selector;

        AppearedRule(JSONObject trigger, ClientComponents components) {
            selector = trigger.optString("selector");
        }
    }

    public static final class AppearedRuleWrapper extends Rule {
        final AppearedRule rule;

        AppearedRuleWrapper(AppearedRule rule) {
            this.rule = rule;
        }
    }

    /** Text entered in a named field, or text matching a pattern. */
    static final class TextRule {
        final String name;
        final Pattern pattern;
        final boolean isRegex;
        final String page;

        TextRule(JSONObject trigger, ClientComponents components) {
            name = trigger.optString("field");
            String text = trigger.optString("pattern", null);
            isRegex = trigger.optBoolean("regex", false);
            pattern = text == null ? (StringUtils.isBlank(name) ? null : StringUtils.compilePattern(".*"))
                    : StringUtils.compilePattern(isRegex ? text : Pattern.quote(text));
            page = trigger.optString("page");
        }
    }

    public static final class PatternRule extends Rule {
        final String name;
        final Pattern pattern;
        final boolean isRegex;
        private final String page;

        PatternRule(TextRule rule) {
            this.name = rule.name;
            this.isRegex = rule.isRegex;
            this.page = rule.page;
            // A named field rule sends whatever the field holds, so it keeps no pattern.
            this.pattern = StringUtils.isBlank(rule.name) ? rule.pattern : null;
        }

        boolean matchesPage(String pageName) {
            return StringUtils.isBlank(page) || StringUtils.matchesPattern(pageName, page);
        }
    }

    /** A tap on a view with the given label ("id") or class. */
    static final class TapRule {
        final String id;
        final String className;

        TapRule(JSONObject trigger, ClientComponents components) {
            id = trigger.optString("id");
            className = trigger.optString("class");
        }

        boolean matches(View view, String label) {
            return (!StringUtils.isBlank(id) && id.equals(label))
                    || (!StringUtils.isBlank(className) && className.equals(view.getClass().getSimpleName()));
        }
    }

    public static final class Listener extends Rule {
        final TapRule tap;

        Listener(TapRule tap) {
            this.tap = tap;
        }
    }

    /** A definition evaluated by the configuration's expression engine. */
    static final class MaeRule {
        final JSONObject expression;

        MaeRule(JSONObject trigger, ClientComponents components) {
            expression = trigger.optJSONObject("expression");
        }
    }

    public static final class MaeRuleWrapper extends Rule {
        final MaeRule rule;

        MaeRuleWrapper(MaeRule rule, EventPipeline pipeline) {
            this.rule = rule;
        }
    }
}
