/*
 * Creates impression items for target objects and numbers zone keys ending in '#' with a per-key
 * counter, so each match of such a key becomes a distinct item. It also derives a path key for
 * views and layout nodes. Counters persist across calls until clearCounters is invoked.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UnsafeOptInUsageError")

public final class ImpressionKeyGenerator {

    private final Map<String, Integer> counters = new HashMap<>();



    public ImpressionItem createItem(Object obj, String expression, double threshold) {

        ElementRef ref = new ElementRef(obj);

        boolean unstable = expression.endsWith("#");

        if (unstable) {

            Integer index = counters.get(expression);

            index = index != null ? index + 1 : 1;

            counters.put(expression, index);



            // Example: the first 'card#' becomes 'card1' and the next 'card2'; the raw key stays
            // the counter's map key.
            expression = expression.substring(0, expression.length() - 1) + index;

        }

        return new ImpressionItem(ref, expression, threshold, unstable);

    }



    public static String getElementKey(Object el) {

        try {

            if (el instanceof View) {

                return PaintTemplates.getPath((View) el);

            } else if (el instanceof LayoutNode) {

                return PaintTemplates.getPath((LayoutNode) el);

            }

        } catch (Throwable ignored) {}

        // An unsupported type and any failure while building the path both yield an empty key.
        return "";

    }



    public String currentKey(String key) {

        Integer index = counters.get(key);

        if (index == null) {

            return "";

        }

        // Returns the latest number issued for this key without advancing it, or an empty string
        // if the key was never numbered.
        return key.substring(0, key.length() - 1) + index;

    }



    public void clearCounters() {

        counters.clear();

    }

}
