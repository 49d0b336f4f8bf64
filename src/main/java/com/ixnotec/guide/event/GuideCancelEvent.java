package com.ixnotec.guide.event;

/**
 * A guide event from a cancel button: the node is cleared and the event moves on unvalidated.
 */
public class GuideCancelEvent extends GuideEvent {
}
