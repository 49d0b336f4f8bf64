/*
 * Maps each key to a set of values, so adding a value twice under one key keeps one copy, and null
 * values are ignored.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap<K, V> {

  private final Map<K, Set<V>> map = new HashMap<>();

  public final Set<K> keys() {
    // Returns the backing map's key-set view, not a copy.
    return map.keySet();
  }

  public final Set<V> getValues(K key) {
    Set<V> set = map.get(key);
    if (set == null) return Collections.emptySet();
    // Returns the stored set itself, so changes to it alter the map; an unknown key gets an
    // immutable empty set.
    return set;
  }

  public final void putAll(MultiValueMap<K,V> other) {
    Iterator<K> keys = other.map.keySet().iterator();
    while (keys.hasNext()) {
      K key = keys.next();
      Set<V> values = other.map.get(key);
      if (values == null) values = Collections.emptySet();
      Iterator<V> valueIterator = values.iterator();
      while (valueIterator.hasNext()) {
        V value = valueIterator.next();
        add(key, value);
      }
    }
  }

  public final void add(K key, @Nullable V value) {
    if (value == null) return;
    Set<V> values = map.get(key);
    if (values == null) {
      // A key gets its set only when its first non-null value arrives.
      values = new HashSet<>();
      map.put(key, values);
    }
    values.add(value);
  }
}
