package com.ixnotec.guide.store.nodestore.controls.utils;

import com.ixnotec.guide.GuideManager;

/**
 * When a control is shown.
 */
public class Visible extends Guarded {

    public boolean isVisible() {
        return GuideManager.getInstance().checkCondition(getGuard());
    }
}
