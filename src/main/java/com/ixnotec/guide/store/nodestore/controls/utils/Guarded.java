package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * A condition on a control and the event name that asks for it to be checked again.
 */
abstract class Guarded {

    private String trigger;
    private String guard;

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getGuard() {
        return guard;
    }

    public void setGuard(String guard) {
        this.guard = guard;
    }
}
