/*
 * An immutable holder for one int flag that is passed along with dispatched events.
 */
package com.lanvotro.instrument.internal;

public class EventFlag {
    protected final int flag;

    public EventFlag(int value) {
        this.flag = value;
    }

    public int getFlag() {
        return flag;
    }
}
