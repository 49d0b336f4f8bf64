/*
 * Concurrent map from integer keys to thread-safe lists of Long-valued listeners.
 */
package com.lanvotro.instrument.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MetricListMap extends ConcurrentHashMap<Integer, CopyOnWriteArrayList<EventListener2<Long>>> {}
