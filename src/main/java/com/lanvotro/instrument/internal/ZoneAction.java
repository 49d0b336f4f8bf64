package com.lanvotro.instrument.internal;

/**
 * marker interface holding different zone actions for target impression items, such as:
 * mapping each element to a zone,
 * containing a unique key and visibility ratio threshold
 */
public interface ZoneAction {}
