package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * view_snapshotting: views captured as a picture of themselves instead of their background, by
 * class or label; "overlay" draws them over their children.
 */
public final class RenderConfig {
    private final List<RenderFlags> rules = new CopyOnWriteArrayList<>();

    /** How one kind of view is snapshotted. */
    public static final class RenderFlags {
        final String className;
        final String label;
        final boolean overlay;
        /** For an overlay: how long it shows (ms), whether it animates, whether the content shows through. */
        final int duration;
        final boolean animated;
        final boolean visible;

        RenderFlags(JSONObject rule) {
            className = rule.optString("class");
            label = rule.optString("id");
            overlay = rule.optBoolean("overlay", false);
            duration = rule.optInt("duration", 0);
            animated = rule.optBoolean("animated", false);
            visible = rule.optBoolean("visible", true);
        }

        boolean matches(View view) {
            return (!StringUtils.isBlank(className) && className.equals(view.getClass().getSimpleName()))
                    || (!StringUtils.isBlank(label) && label.equals(StringUtils.getViewLabel(view)));
        }

        /** The drawable standing for the view's background. */
        public Drawable getBackground(View view) {
            return overlay ? new OverlayDrawable(view, this) : new ViewBitmapDrawable(view);
        }
    }

    public void configure(JSONArray config) {
        rules.clear();
        ViewChecks.snapshotClassNames.clear();
        for (int i = 0; config != null && i < config.length(); i++) {
            JSONObject rule = config.optJSONObject(i);
            if (rule != null) {
                RenderFlags flags = new RenderFlags(rule);
                rules.add(flags);
                if (!StringUtils.isBlank(flags.className)) {
                    ViewChecks.snapshotClassNames.add(flags.className);
                }
            }
        }
    }

    /** The snapshot rule for the view, or null. */
    public RenderFlags resolveFlags(View view) {
        for (RenderFlags flags : rules) {
            if (flags.matches(view)) {
                return flags;
            }
        }
        return null;
    }
}
