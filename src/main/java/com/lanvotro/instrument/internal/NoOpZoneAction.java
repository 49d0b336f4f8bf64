package com.lanvotro.instrument.internal;

/**
 * holds no action, does nothing
 */
public final class NoOpZoneAction implements ZoneAction {}
