package com.lanvotro.instrument.internal;

/**
 * A zone of the zone mapping: which element it selects (by id, class, container, screen, text and
 * a path from the match) and what the zone does.
 */
public final class ZoneSelector {
    private final ZoneAction action;
    private final String className, styleClass, viewId, textMatch, attribute;
    private final int[] path;

    public ZoneSelector(ZoneAction action, String className, String styleClass, String viewId, String textMatch,
                        String attribute, int[] path) {
        this.action = action;
        this.className = className;
        this.styleClass = styleClass;
        this.viewId = viewId;
        this.textMatch = textMatch;
        this.attribute = attribute;
        this.path = path;
    }

    public ZoneAction getAction() {
        return action;
    }

    public String getClassName() {
        return className;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public String getViewId() {
        return viewId;
    }

    public String getTextMatch() {
        return textMatch;
    }

    /** The screen (activity or page) the zone belongs to. */
    public String getAttribute() {
        return attribute;
    }

    public int[] getPath() {
        return path;
    }
}
