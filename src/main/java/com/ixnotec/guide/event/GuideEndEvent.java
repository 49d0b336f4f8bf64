package com.ixnotec.guide.event;

/**
 * Ends the guide.
 */
public class GuideEndEvent {
}
