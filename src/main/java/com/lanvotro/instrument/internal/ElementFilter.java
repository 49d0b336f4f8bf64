package com.lanvotro.instrument.internal;

import android.text.InputType;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The field part of a masking rule: which kinds of input field it applies to ("input_type":
 * text, number, phone, email or password), by class ("field_class") or by hint ("hint_regex").
 */
final class ElementFilter {
    private final String inputType;
    private final String fieldClass;
    private final String hintRegex;

    private ElementFilter(String inputType, String fieldClass, String hintRegex) {
        this.inputType = inputType;
        this.fieldClass = fieldClass;
        this.hintRegex = hintRegex;
    }

    /** Null when the rule names no field criterion. */
    @Nullable
    static ElementFilter fromJson(JSONObject rule) {
        String type = rule.optString("input_type"), cls = rule.optString("field_class"), hint = rule.optString("hint_regex");
        if (StringUtils.isBlank(type) && StringUtils.isBlank(cls) && StringUtils.isBlank(hint)) {
            return null;
        }
        return new ElementFilter(type, cls, hint);
    }

    boolean matches(FieldInfo field) {
        if (field == null) {
            return false;
        }
        if (!StringUtils.isBlank(inputType) && !inputType.equals(typeName(field.inputType))) {
            return false;
        }
        if (!StringUtils.isBlank(fieldClass) && !fieldClass.equals(field.className)) {
            return false;
        }
        return StringUtils.isBlank(hintRegex) || StringUtils.matchesPattern(field.hint, hintRegex);
    }

    private static String typeName(int type) {
        int variation = type & InputType.TYPE_MASK_VARIATION;
        switch (type & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
                return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD ? "password" : "number";
            case InputType.TYPE_CLASS_PHONE:
                return "phone";
            case InputType.TYPE_CLASS_TEXT:
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return "email";
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                    return "password";
                }
                return "text";
            default:
                return "";
        }
    }
}
