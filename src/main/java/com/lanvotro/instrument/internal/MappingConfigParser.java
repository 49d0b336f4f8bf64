package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a remote config payload into a {@link MappingConfig}, selecting the mapping variant
 * that matches the running app package name.
 */
public final class MappingConfigParser {

  private final FilterRules filterRules;
  private final DefaultSdkInfo deviceInfo;

  public MappingConfigParser(final FilterRules filterRules,
                             final DefaultSdkInfo deviceInfo) {
    this.filterRules = filterRules;
    this.deviceInfo = deviceInfo;
  }

  /**
   * Parses a single "adobe" payload from a remote config.
   * Uses the only entry in "mapping" when it has no "package" field; otherwise selects the
   * first entry whose "package" field matches this app's package name.
   * Throws {@link JSONException} if no matching entry is found.
   */
  public MappingConfig parse(JSONObject adobeObject) throws JSONException {
    // optString returns an empty string when the field is absent, which makes qualify() skip that
    // part.
    final String tenant = adobeObject.optString("tenant");
    final String prefix = adobeObject.optString("prefix");

    // A missing or non-array "mapping" throws here and aborts the whole parse.
    final JSONArray mappingArray = adobeObject.getJSONArray("mapping");
    // A single entry without "package" is used whatever the app's package name is.
    if (mappingArray.length() == 1 && !mappingArray.getJSONObject(0).has("package")) {
      final JSONObject mappingObject = mappingArray.getJSONObject(0);
      return createMappingConfig(tenant, prefix, mappingObject);
    }

    final String packageName = deviceInfo.getPackageName();

    // choose our actual app's mapping
    for (int k = 0; k < mappingArray.length(); k++) {
      final JSONObject mappingObject = mappingArray.getJSONObject(k);
      if (mappingObject.has("package") && mappingObject.getString("package").equals(packageName)) {
        return createMappingConfig(tenant, prefix, mappingObject);
      }
    }

    throw new JSONException("unable to find matching mapping object for package " + packageName);
  }

  private MappingConfig createMappingConfig(String tenant,
                                            String prefix,
                                            JSONObject mappingObject) throws JSONException {
    final String datastreamId = mappingObject.optString("datastreamId");
    final Map<String, List<FieldMapping>> fieldMappings = parseMappingMap(mappingObject.optJSONObject("map"));

    return new MappingConfig(tenant, prefix, datastreamId, fieldMappings);
  }

  private Map<String, List<FieldMapping>> parseMappingMap(final JSONObject mappingObject) throws JSONException {
    // A missing or non-object "map" makes the whole config invalid.
    if (mappingObject == null) {
      throw new JSONException("adobe mappingObject is null");
    }

    final Map<String, List<FieldMapping>> mapping = new HashMap<>();

    for (Iterator<String> iter = mappingObject.keys(); iter.hasNext(); ) {
      final String key = iter.next();
      // A non-array value under any key throws and aborts the parse of every key.
      final JSONArray mappingRulesArray = mappingObject.getJSONArray(key);

      List<FieldMapping> fieldMappings = new ArrayList<>();
      for (int k = 0; k < mappingRulesArray.length(); k++) {
        // A rule that fails to parse is dropped on its own; a key whose rules all fail still maps
        // to an empty list.
        try {
          final JSONObject rule = mappingRulesArray.getJSONObject(k);
          FieldMapping fieldMapping = filterRules.parseFieldMapping(rule);

          fieldMappings.add(fieldMapping);
        } catch (JSONException e) {
        }
      }
      mapping.put(key, fieldMappings);
    }

    return mapping;
  }
}
