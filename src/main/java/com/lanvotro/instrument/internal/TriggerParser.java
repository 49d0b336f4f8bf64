/*
 * Turns one trigger JSON object into a pipeline rule chosen by its "type" string. Each known type
 * builds its base rule from the JSON and the client components and, for most types, wraps it. The
 * function returns null for an unknown type, for an appeared rule with a blank selector and for a
 * text rule without a pattern.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TriggerParser
{
    public static EventPipeline.Rule parse(JSONObject triggerJson, ClientComponents clientComponents, EventPipeline eventPipeline) throws JSONException
    {
        // optString yields an empty string when "type" is missing, which matches no case and so
        // reaches the null return.
        final String trigger = triggerJson.optString("type");
        switch (trigger)
        {
            case "a_appeared":
                EventPipeline.AppearedRule ar = new EventPipeline.AppearedRule(triggerJson, clientComponents);
                if (!StringUtils.isBlank(ar.selector))
                {
                    return new EventPipeline.AppearedRuleWrapper(ar);
                }
                break;
            case "api":
                // getJSONObject throws JSONException when the match object is missing, and the
                // exception propagates to the caller.
                JSONObject requestSourceJson = triggerJson.getJSONObject(Flags.MATCH_KEY);
                // extract the base rule for a API event
                EventPipeline.ApiRequestRule apiRequest = new EventPipeline.ApiRequestRule(triggerJson, clientComponents);
                EventPipeline.ApiRule apiRule = new EventPipeline.ApiRule(apiRequest);
                // read the URL matching settings
                final String urlQuery = requestSourceJson.optString("url_query");
                final String urlQnt = requestSourceJson.optString("url_qnt");
                // Defaults to "no_split" when the match object has no split entry.
                final String split = requestSourceJson.optString("split", "no_split");
                apiRule.setUrlOptions(urlQuery, urlQnt, split);
                // extract and apply any nested JSON checks if required
                JSONObject checksJson = triggerJson.optJSONObject(Flags.CHECKS_KEY);
                // Both the checks object and its check_json_keys array are optional; without them
                // no JSON checks are added.
                JSONArray rulesToProcess = checksJson != null ? checksJson.optJSONArray("check_json_keys") : null;
                if (rulesToProcess != null)
                {
                    for (int i = 0; i < rulesToProcess.length(); i++)
                    {
                        // Each element is cast directly, so an element that is not a JSONObject
                        // throws ClassCastException rather than JSONException.
                        apiRule.addJsonCheck((JSONObject) rulesToProcess.get(i));
                    }
                }
                return apiRule;
            case "text":
                final EventPipeline.TextRule tr = new EventPipeline.TextRule(triggerJson, clientComponents);
                if (tr.pattern != null)
                {
                    return new EventPipeline.PatternRule(tr);
                }
                break;
            case "tap":
                // Tap rules are wrapped without any validation and never yield null.
                return new EventPipeline.Listener(new EventPipeline.TapRule(triggerJson, clientComponents));
            case "MAE":
                // the rule is a mae rule
                final EventPipeline.MaeRule mae = new EventPipeline.MaeRule(triggerJson, clientComponents);
                // Unlike the other cases, this wrapper also takes the pipeline passed to parse.
                return new EventPipeline.MaeRuleWrapper(mae, eventPipeline);
        }

        return null;
    }
}
