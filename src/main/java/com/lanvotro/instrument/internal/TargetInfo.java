package com.lanvotro.instrument.internal;

import java.util.List;

/**
 * What a tap landed on, as reported with the tap.
 */
public interface TargetInfo {
    void setClock(WallClock clock);

    String getLabel();

    boolean isAllowed(List<String> allowed, List<String> blocked);

    boolean isContainer();

    Object getNode();

    String getIdentifier();

    String getDisplayText();

    String getContentDescription();

    String getNodeKey();

    String getTagName();

    String getSemanticTag();

    int getXPercent();

    int getYPercent();

    boolean isValid();

    /** The element's path in its screen, as impression keys are written. */
    String getPath();
}
