package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the field rules of an event mapping: {"key": ..., "const": ..., "type": code,
 * "item_type": code, "items": [rules], "path": ..., "override_path": ...}.
 */
public final class FilterRules {
    public FieldMapping parseFieldMapping(JSONObject rule) throws JSONException {
        List<FieldMapping> nested = null;
        JSONArray items = rule.optJSONArray("items");
        if (items != null) {
            nested = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                nested.add(parseFieldMapping(items.getJSONObject(i)));
            }
        }
        String itemType = rule.optString("item_type");
        return new FieldMapping(rule.optString("key"), rule.has("const") ? rule.get("const") : null,
                ValueType.fromCode(rule.optString("type", "s")), itemType.isEmpty() ? null : ValueType.fromCode(itemType),
                nested, rule.getString("path"), rule.optString("override_path"));
    }
}
