/*
 * Rewrites text to upper or lower case according to the "case" value of a JSON config.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONObject;

public final class CaseTextTransform implements StringResolver {

  private String caseMode;

  CaseTextTransform(JSONObject jsonObject) {
    caseMode = jsonObject.optString("case");
  }

  @Override // StringResolver
  public final String resolve(String text) {
    // Only "u" and "l" change the text; any other value, or a missing key, returns the text
    // unchanged.
    if (caseMode.equals("u")) {
      text = text.toUpperCase();
    } else  if (caseMode.equals("l")) {
      text = text.toLowerCase();
    }
    return text;
  }
}
