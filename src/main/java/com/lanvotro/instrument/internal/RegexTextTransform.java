/*
 * Replaces every regex match in the text with the configured replacement, both read from the JSON
 * "regex" and "replacement" values.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONObject;

public final class RegexTextTransform implements StringResolver {

  private String regex;
  private String replacement;

  RegexTextTransform(JSONObject jsonObject) {
    regex = jsonObject.optString("regex");
    replacement = jsonObject.optString("replacement" );
  }

  @Override // StringResolver
  public final String resolve(String text) {
    // replaceAll treats $ and \ in the replacement as group references and escapes.
    return text.replaceAll(regex, replacement);
  }
}
