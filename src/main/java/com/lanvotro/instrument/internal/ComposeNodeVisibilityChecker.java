/*
 * Decides whether a Compose layout node is on screen enough. The node must be attached and pass
 * LayoutNodeUtils.isVisible, and the share of its area that overlaps the screen must reach the
 * threshold.
 */
package com.lanvotro.instrument.internal;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;

public final class ComposeNodeVisibilityChecker implements VisibilityRule {
    @Override // com.lanvotro.instrument.internal.VisibilityRule
    public final boolean appliesTo(Object view) {
        return view instanceof LayoutNode;
    }

    @Override // com.lanvotro.instrument.internal.VisibilityRule
    public final boolean isVisible(Object view, double threshold) {
        LayoutNode node;
        try {
            if (!(view instanceof LayoutNode) || !(node = (LayoutNode) view).isAttached()) {
                return false;
            }
            if (!LayoutNodeUtils.isVisible(node)) {
                return false;
            }
            long positionInRoot = LayoutCoordinatesKt.positionInRoot(node.getCoordinates());
            float height = node.getHeight();
            float width = node.getWidth();
            // positionInRoot packs two floats into one long: the high 32 bits hold x and the low
            // 32 bits hold y.
            float x_impl = Float.intBitsToFloat((int) (positionInRoot >> 32));
            float y_impl = Float.intBitsToFloat((int) (positionInRoot & 0xffffffffL));
            // Overlap area divided by the node's area, so a threshold of 0.5 asks for at least
            // half the node on screen.
            return VisibilityRule.computeOverlap(x_impl, y_impl, x_impl + width, y_impl + height, StringUtils.getScreenHeight(), StringUtils.getScreenWidth()) / (height * width) >= threshold;
        } catch (Throwable unused) {
            return false;
        }
    }
}
