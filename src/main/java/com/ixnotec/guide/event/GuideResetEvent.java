package com.ixnotec.guide.event;

/**
 * Clears the visible guide node and renders it again.
 */
public class GuideResetEvent {
}
