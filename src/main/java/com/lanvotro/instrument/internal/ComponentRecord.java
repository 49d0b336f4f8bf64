package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the SDK keeps about one Compose node between captures: its test tag and text (from its
 * semantics) and its masking flags. It is dropped from the capture's filter once its state is
 * built again.
 */
public class ComponentRecord extends TrackedElement implements RemovalFilter {
    WeakReference<LayoutNode> nodeRef;
    private String identifier = "";
    private String label = "";
    public String contentDescription = "";

    ComponentRecord(LayoutNode node) {
        update(node);
    }

    /** A record for the node; a node hosting a classic view gets a wrapper that reaches it. */
    static ComponentRecord create(LayoutNode node) {
        return ReflectionUtils.getField(node, "interopViewFactoryHolder") instanceof View
                ? new ComposeOwnerWrapper(node) : new ComponentRecord(node);
    }

    /** Reads the node's semantics again. */
    void update(Object node) {
        if (!(node instanceof LayoutNode)) {
            return;
        }
        LayoutNode layoutNode = (LayoutNode) node;
        nodeRef = new WeakReference<>(layoutNode);
        identifier = PaintTemplates.getTagName(layoutNode);
        try {
            SemanticsConfiguration config = layoutNode.getCollapsedSemantics$ui_release();
            if (config != null) {
                for (Map.Entry<?, ?> entry : config) {
                    String key = entry.getKey().toString();
                    if (key.contains("ContentDescription")) {
                        contentDescription = StringUtils.stripBrackets(String.valueOf(entry.getValue()));
                    } else if (key.contains("Text") && !(entry.getValue() instanceof AccessibilityAction)) {
                        label = StringUtils.stripBrackets(String.valueOf(entry.getValue()));
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return StringUtils.isBlank(label) ? contentDescription : label;
    }

    @Override
    public String describe() {
        return identifier;
    }

    @Override
    public List<String> getIgnoredIds() {
        return Collections.emptyList();
    }

    @Override
    public Object getNativeView() {
        return nodeRef != null ? nodeRef.get() : null;
    }

    @Override
    public boolean matches(Printable printable) {
        return printable instanceof ComposeElement && ((ComposeElement) printable).record == this;
    }
}
