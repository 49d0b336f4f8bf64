/*
 * Builds a text transform from JSON, where "regex" takes priority over "case" when both keys
 * exist; a null object or neither key gives null.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class TextTransformFactory {

  @Nullable
  public static StringResolver create(JSONObject jsonObject) {
    if(jsonObject != null) {
      if (jsonObject.has("regex")) {
        return new RegexTextTransform(jsonObject);
      } else if (jsonObject.has("case")) {
        return new CaseTextTransform(jsonObject);
      }
    }
    return null;
  }
}
