package com.ixnotec.chatui.bubble;

/**
 * Side of a bubble its arrow points out of.
 */
public enum ArrowDirection {
    LEFT,
    RIGHT,
    NONE
}
