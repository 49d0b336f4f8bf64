package com.att.myWireless.model.framework;

/**
 * A call to action of a framework page.
 */
public class CtaModel {

    /** The kinds of call to action; a call to action's kind is stored by name. */
    public enum CtaType {
    }
}
