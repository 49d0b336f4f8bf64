/*
 * Describes a tapped Compose layout node for reporting, built from the record a ComposeNodeStore
 * keeps under the node's hash code. The constructor fills every field at once; without a record it
 * leaves them null or zero, so isValid reports false. Label, identifier and content description
 * come from the record. The touch position becomes a percentage within the node's bounds, and the
 * tag names and path come from PaintTemplates.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

@SuppressLint("UnsafeOptInUsageError")
public final class ComposeNodeInfo implements TargetInfo {
    private ComposeNodeStore cache;
    private String contentDescription;
    private String displayText;
    private String identifier;
    private LayoutNode node;
    private String nodeKey;
    private boolean reportable;
    private String semanticTag;
    private String tagName;
    private int xPercent;
    private int yPercent;
    private String label;

    /**
     * Does nothing; this target keeps no clock.
     */
    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final void setClock(WallClock clock) {
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getLabel() {
        return this.label;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final boolean isAllowed(List<String> list, List<String> list2) {
        return this.reportable && !list.contains(getNodeKey());
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final boolean isContainer() {
        return false;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final Object getNode() {
        return this.node;
    }

    public ComposeNodeInfo(LayoutNode layoutNode, ComposeNodeStore composeNodeStore, ThresholdSwipe thresholdSwipe, boolean reportable) {
        LayoutNode parent;
        String text;
        // The hash code is both the store's lookup key and the input for the node key, so both
        // refer to the same node identity.
        int hashCode = layoutNode.hashCode();
        this.cache = composeNodeStore;
        ComponentRecord record = composeNodeStore.getRecord(hashCode);
        if (record != null) {
            this.node = layoutNode;
            this.reportable = reportable;
            this.identifier = record.getIdentifier();
            String recordLabel = record.getLabel();
            // Fall back to the parent's label when this node has none
            if ((recordLabel == null || recordLabel.isEmpty()) && (parent = layoutNode.getParent$ui_release()) != null) {
                ComponentRecord parentRecord = this.cache.getRecord(parent.hashCode());
                if (parentRecord != null) {
                    recordLabel = parentRecord.getLabel();
                }
            }
            // A label missing from both node and parent becomes an empty string, which later makes
            // isValid false.
            if (recordLabel == null) {
                text = "";
            } else {
                text = recordLabel;
            }
            this.label = text;
            String[] idAndDescription = new String[2];
            this.contentDescription = record.contentDescription;
            idAndDescription[0] = this.identifier;
            idAndDescription[1] = this.contentDescription;
            // Display text is dropped when the label only repeats the identifier or the content
            // description, so the same string is not reported twice.
            if (StringUtils.equalsAny(text, idAndDescription)) {
                text = "";
            }
            this.displayText = text;
            this.nodeKey = Analytics.eventKey(hashCode);
            // Bounds are measured only for an attached node; otherwise both percentages stay 0.
            Rect bounds = layoutNode.isAttached() ? LayoutNodeUtils.getBounds(layoutNode.getCoordinates(), true) : null;
            if (bounds != null) {
                // Touch position as a truncated percentage of the node's size. For example, endX
                // 150 with left 100 and width 200 gives 25; a touch outside the bounds gives
                // values below 0 or above 100.
                this.xPercent = (int) (((thresholdSwipe.endX - bounds.getLeft()) / bounds.getWidth()) * 100.0f);
                this.yPercent = (int) (((thresholdSwipe.endY - bounds.getTop()) / bounds.getHeight()) * 100.0f);
            }
            this.tagName = PaintTemplates.getTagName(layoutNode);
            this.semanticTag = PaintTemplates.getSemanticTag(layoutNode);
        }
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getDisplayText() {
        return this.displayText;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getNodeKey() {
        return this.nodeKey;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getTagName() {
        return this.tagName;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final String getSemanticTag() {
        return this.semanticTag;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final int getXPercent() {
        return this.xPercent;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final int getYPercent() {
        return this.yPercent;
    }

    @Override // com.lanvotro.instrument.internal.TargetInfo
    public final boolean isValid() {
        // A blank or empty label makes the target invalid even when a record was found.
        return (this.node == null || StringUtils.isBlank(this.label)) ? false : true;
    }

    @Override
    public final String getPath() {
        // The instanceof check also covers a null node, which gives an empty path.
        return this.node instanceof LayoutNode ? PaintTemplates.getPath((LayoutNode) this.node) : "";
    }
}
