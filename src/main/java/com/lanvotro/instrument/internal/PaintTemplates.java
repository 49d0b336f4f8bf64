package com.lanvotro.instrument.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * How elements are named in captured pages: the path of a view or Compose node from its root,
 * its test tag and role, and the page-wide extra style from the configuration.
 */
public final class PaintTemplates {
    /** Whether a held value is still worth using. */
    public enum Outcome { KEEP, SKIP }

    static volatile String extraStyle = "";
    static volatile List<String> elementVeinAttributes = new ArrayList<>();

    private PaintTemplates() {
    }

    public static void setExtraStyle(String style) {
        extraStyle = style;
    }

    /** Attributes the replay keeps on elements (data-*), from "elementVeinAttributes". */
    public static void setElementVeinAttributes(List<String> attributes) {
        elementVeinAttributes = attributes;
    }

    /** "/Class[index]/..." from the window root down to the view. */
    public static String getPath(View view) {
        StringBuilder path = new StringBuilder();
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(current) : 0;
            path.insert(0, "/" + current.getClass().getSimpleName() + "[" + index + "]");
            current = parent instanceof View ? (View) parent : null;
        }
        return path.toString();
    }

    /** "/node[index]/..." from the composition root down to the node. */
    public static String getPath(LayoutNode node) {
        StringBuilder path = new StringBuilder();
        LayoutNode current = node;
        while (current != null) {
            LayoutNode parent = current.getParent$ui_release();
            int index = parent != null ? parent.getChildren$ui_release().indexOf(current) : 0;
            path.insert(0, "/node[" + index + "]");
            current = parent;
        }
        return path.toString();
    }

    /** The node's test tag, or "". */
    public static String getTagName(LayoutNode node) {
        Object tag = semantics(node, SemanticsProperties.INSTANCE.getTestTag().getName());
        return tag != null ? tag.toString() : "";
    }

    /** The node's role (Button, Checkbox, ...), or "". */
    public static String getSemanticTag(LayoutNode node) {
        Object role = semantics(node, SemanticsProperties.INSTANCE.getRole().getName());
        return role != null ? role.toString() : "";
    }

    private static Object semantics(LayoutNode node, String name) {
        try {
            SemanticsConfiguration config = node.getCollapsedSemantics$ui_release();
            if (config != null) {
                for (java.util.Map.Entry<?, ?> entry : config) {
                    if (entry.getKey().toString().contains(name)) {
                        return entry.getValue();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
