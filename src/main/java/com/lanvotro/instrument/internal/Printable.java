package com.lanvotro.instrument.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One element of a captured page: its geometry and look, its children, and how it is written as
 * page markup (a div with id "q" and its hash, its style, and its content).
 */
public class Printable {
    public TrackedElement element;
    public String className = "";
    public String tagName;
    public int left, top, width, height;
    public float rotation, alpha = 1f, scaleX = 1f, scaleY = 1f;
    public int zOrder;
    public boolean hidden, isRoot, hasBackground, hasLayer, pointerEvents, overflowClipped = true;
    public int borderColor, strokeWidth, childIndex, viewHash;
    /** A scroll position to report once the page is written. */
    public Object state;
    public final View view;
    /** What masking checks look at: the view itself. */
    public Object maskTarget;
    /** The text node of a text-bearing element. */
    public Object node;
    /** The image source of an element whose image was uploaded. */
    public String src;
    /** Replace the whole element on change instead of its content. */
    public boolean fullReplace;
    /** Styles gathered while the state is refreshed. */
    protected HtmlWriter writer = new HtmlWriter();
    public final BackgroundInfo backgroundInfo = new BackgroundInfo();
    private final List<Printable> children = new ArrayList<>();
    private Printable parent;
    private String description = "";
    private int backgroundColor;
    private float cornerRadius;
    private boolean container;

    public Printable(View view) {
        this.view = view;
        this.maskTarget = view;
        if (view != null) {
            viewHash = view.hashCode();
        }
    }

    /** Whether the background is an uploaded image. */
    public final class BackgroundInfo {
        public boolean hasImage() {
            return hasBackground && !StringUtils.isBlank(tagName);
        }
    }

    public List<Printable> getChildren() {
        return children;
    }

    public void addChild(Printable child) {
        if (child != null) {
            children.add(child);
        }
    }

    public Printable getParent() {
        return parent;
    }

    public void setParentState(Printable parent) {
        this.parent = parent;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setContainer(boolean container) {
        this.container = container;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBorderRadius(float radius) {
        cornerRadius = radius;
    }

    public void setBackgroundKey(String key) {
        tagName = key;
    }

    /** Reads the element's state from what it stands for again. */
    public void refreshState() {
    }

    public void refreshStyles() {
    }

    /** Reads only the size and visibility of the view. */
    final void refreshFrame() {
        if (view != null) {
            width = StringUtils.pxToDp(view.getWidth());
            height = StringUtils.pxToDp(view.getHeight());
            hidden = view.getVisibility() != View.VISIBLE;
        }
    }

    void updateGeometry() {
    }

    /** Brings the state up to date before it is written again. */
    public void refresh() {
        writer = new HtmlWriter();
        refreshState();
        refreshStyles();
    }

    /** Written before the element's own markup, such as a window's frame. */
    public void writeHeader(HtmlWriter w) {
    }

    /** Called just before the element is written. */
    public void beforeWrite() {
    }

    /** The element's content, written inside its tag. */
    public void writeStyles(HtmlWriter w) {
    }

    /** An image background, referenced by its upload key. */
    public void writeBackground(HtmlWriter w) {
        if (!StringUtils.isBlank(tagName)) {
            w.append("<img class=\"bg\" src=\"").append(tagName).append("\"/>");
        }
    }

    public boolean needsClosingTag() {
        return true;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isContainer() {
        return container;
    }

    public String getViewId() {
        return description;
    }

    public List<String> getClassNames() {
        return Collections.emptyList();
    }

    public List<String> getStyleClasses() {
        return getClassNames();
    }

    public Object getTarget() {
        return view;
    }

    public String getSelector() {
        return Analytics.eventKey(view != null ? view.hashCode() : hashCode());
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public String getExtraStyles() {
        return writer.toString();
    }

    /** The whole element as markup. */
    public String html() {
        return new ViewTreeWriter(this).serialize();
    }

    /** The element's content as markup. */
    public String innerHtml() {
        HtmlWriter w = new HtmlWriter();
        writeStyles(w);
        return w.toString();
    }
}
