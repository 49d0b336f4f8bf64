package com.ixnotec.guide.store.nodestore;

import java.util.ArrayList;

/**
 * One screen of a guide: its controls in order.
 */
public class Node {

    private final ArrayList<Control> controls = new ArrayList<>();
    private boolean showHeading;

    public ArrayList<Control> getControls() {
        return controls;
    }

    public void addControl(Control control) {
        controls.add(control);
    }

    public boolean isShowHeading() {
        return showHeading;
    }

    public void setShowHeading(boolean showHeading) {
        this.showHeading = showHeading;
    }
}
