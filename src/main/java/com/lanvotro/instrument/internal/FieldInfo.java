package com.lanvotro.instrument.internal;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

/**
 * What kind of input a field takes, for the field filters of masking rules.
 */
public final class FieldInfo {
    final int inputType;
    final String className;
    final String hint;

    private FieldInfo(int inputType, String className, String hint) {
        this.inputType = inputType;
        this.className = className;
        this.hint = hint;
    }

    static FieldInfo from(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return new FieldInfo(text.getInputType(), view.getClass().getSimpleName(),
                    text.getHint() != null ? text.getHint().toString() : "");
        }
        return new FieldInfo(InputType.TYPE_NULL, view.getClass().getSimpleName(), "");
    }
}
