package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A Material TextInputLayout: its floating label, shown above the field it holds.
 */
public final class TextInputLayoutMonitor extends ViewMonitor {
    public String label = "";
    public String text = "";
    private int color;

    TextInputLayoutMonitor(View view) {
        super(view);
        update(view);
    }

    /** Reads the label (hint) again. */
    void update(View view) {
        label = extractText(view);
        text = label;
        EditText field = findField(view);
        color = field != null ? field.getCurrentHintTextColor() : 0;
    }

    public String text() {
        return text;
    }

    public String getStyle() {
        return "color:" + StringUtils.colorToCss(color) + ";";
    }

    /** The hint of an input layout, read through its getHint(). */
    static String extractText(View view) {
        Object hint = ReflectionUtils.invokeMethod("getHint", view.getClass(), view);
        return hint != null ? hint.toString() : "";
    }

    private static EditText findField(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof EditText) {
                    return (EditText) child;
                }
                EditText nested = findField(child);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }
}
