package com.ixnotec.chat.BR.BRPojo;

/**
 * An event that makes a rule run.
 */
public abstract class AbstractEventType {

    /**
     * Whether this is the event of the given name.
     */
    public abstract boolean isNamed(String name);
}
