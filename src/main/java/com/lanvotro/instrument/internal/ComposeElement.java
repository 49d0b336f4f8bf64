package com.lanvotro.instrument.internal;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;

/**
 * A Compose node of a captured page: its bounds within its parent, its text, and its image when
 * it shows one.
 */
public class ComposeElement extends Printable implements ComposeMetadata.Named {
    public final ComponentRecord record;
    public final WeakReference<LayoutNode> nodeRef;
    /** Style read from the node's modifiers, written over its own. */
    public Printable styleElement;
    /** Not placed yet: written without a size. */
    public boolean unsized;
    public boolean ready;
    public boolean isImage, fitScale, cropScale;
    private final boolean standalone;

    ComposeElement(ComponentRecord record, boolean standalone) {
        super(null);
        this.record = record;
        this.element = record;
        this.standalone = standalone;
        this.nodeRef = new WeakReference<>((LayoutNode) record.getNativeView());
        this.className = "compose";
    }

    static ComposeElement create(ComponentRecord record, TapConfig tapConfig, boolean standalone) {
        return record instanceof ComposeOwnerWrapper ? new ComposeRootState(record, standalone) : new ComposeElement(record, standalone);
    }

    /** Reads the node's place and size, and starts loading its image. */
    void attach(DeferredBatch batch) {
        LayoutNode node = nodeRef.get();
        if (node == null) {
            return;
        }
        Rect bounds = node.isAttached() ? LayoutNodeUtils.getBounds(node.getCoordinates(), standalone) : null;
        unsized = bounds == null;
        if (bounds != null) {
            left = StringUtils.pxToDp(bounds.getLeft());
            top = StringUtils.pxToDp(bounds.getTop());
            width = StringUtils.pxToDp(bounds.getWidth());
            height = StringUtils.pxToDp(bounds.getHeight());
        }
        hidden = !LayoutNodeUtils.isVisible(node);
        ready = node.isAttached() && node.isPlaced();
        SdkCore.getInstance().getImageLoadHandler().loadPainter(this, node, getModifier(), batch, this::setSource);
    }

    public Modifier getModifier() {
        LayoutNode node = nodeRef.get();
        return node != null ? node.getModifier() : Modifier.Companion;
    }

    public void setSource(String url) {
        src = url;
    }

    @Override
    public String getLabel() {
        return record.getLabel();
    }

    @Override
    public String getSelector() {
        LayoutNode node = nodeRef.get();
        return Analytics.eventKey(node != null ? node.hashCode() : hashCode());
    }

    @Override
    public String getViewId() {
        return record.getIdentifier();
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        if (isImage && !StringUtils.isBlank(src)) {
            w.append("<img class=\"c\" src=\"").append(HtmlWriter.escape(src)).append("\"/>");
        } else if (!StringUtils.isBlank(record.getLabel())) {
            String text = record.touched && !record.edited ? StringUtils.maskWords(record.getLabel()) : record.getLabel();
            w.append("<span class=\"c\">").append(HtmlWriter.escape(text)).append("</span>");
        }
    }
}
