package com.lanvotro.instrument.internal;

import android.text.TextUtils;

/**
 * Builds page markup, or the style of one element ("name:value;" pairs).
 */
public final class HtmlWriter {
    /** Pages larger than this are not sent. */
    private static final int MAX_LENGTH = 4 * 1024 * 1024;
    private final StringBuilder out;

    public HtmlWriter() {
        this(64);
    }

    public HtmlWriter(int capacity) {
        out = new StringBuilder(capacity);
    }

    public HtmlWriter append(Object value) {
        out.append(value);
        return this;
    }

    public HtmlWriter append(String value) {
        out.append(value);
        return this;
    }

    public HtmlWriter appendStyle(String name, Object value) {
        out.append(name).append(':').append(value).append(';');
        return this;
    }

    public HtmlWriter attribute(String name, Object value) {
        return appendStyle(name, value);
    }

    public HtmlWriter attributeIf(String name, Object value, boolean condition) {
        return condition ? appendStyle(name, value) : this;
    }

    public HtmlWriter attributeWithUnitIf(String name, Object value, String unit, boolean condition) {
        return condition ? appendStyle(name, value + unit) : this;
    }

    public HtmlWriter cornerRadius(float radius) {
        return appendStyle("border-radius", radius + "px");
    }

    public HtmlWriter extraStyles(String styles) {
        if (!StringUtils.isBlank(styles)) {
            out.append(styles);
        }
        return this;
    }

    public HtmlWriter setStyle(String name, Object value) {
        return appendStyle(name, value);
    }

    public HtmlWriter setStyle(String name, Integer value, String rest) {
        return appendStyle(name, value + rest);
    }

    public HtmlWriter setGradient(int angle, int[] colors) {
        String[] css = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            css[i] = StringUtils.colorToCss(colors[i]);
        }
        return appendStyle("background", "linear-gradient(" + angle + "deg," + TextUtils.join(",", css) + ")");
    }

    /** Per-corner radii: top-left, top-right, bottom-right, bottom-left. */
    public HtmlWriter writeSamples(Float[] radii, Printable node) {
        StringBuilder value = new StringBuilder();
        for (Float radius : radii) {
            value.append(StringUtils.pxToDp(radius == null ? 0 : radius)).append("px ");
        }
        return appendStyle("border-radius", value.toString().trim());
    }

    /** Starts a page. */
    public HtmlWriter begin(String pageName, boolean full) {
        out.append("<html><head><title>").append(escape(pageName)).append("</title>");
        if (!StringUtils.isBlank(PaintTemplates.extraStyle)) {
            out.append("<style>").append(PaintTemplates.extraStyle).append("</style>");
        }
        out.append("</head><body data-full=\"")
                .append(full).append("\">");
        return this;
    }

    /** Opens the element's tag with the given style, then writes its content. */
    public HtmlWriter openElement(HtmlWriter style, Printable node) {
        out.append("<div id=\"").append(node.getSelector().substring(1)).append("\" data-c=\"").append(escape(node.className)).append('"');
        if (!StringUtils.isBlank(node.getViewId())) {
            out.append(" data-l=\"").append(escape(node.getViewId())).append('"');
        }
        if (node.pointerEvents) {
            out.append(" data-i=\"1\"");
        }
        out.append(" style=\"").append(style.toString()).append("\">");
        node.writeStyles(this);
        return this;
    }

    public HtmlWriter closeElement(Printable node) {
        out.append("</div>");
        return this;
    }

    public boolean isOverflowed() {
        return out.length() > MAX_LENGTH;
    }

    static String escape(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
