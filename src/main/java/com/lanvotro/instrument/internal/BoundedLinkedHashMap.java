package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * LinkedHashMap with a max size. If new insertions cause the map to exceed the max size, the eldest (first) 20% of
 * entries will be removed.
 * @param <K> The key
 * @param <V> The value
 */
public final class BoundedLinkedHashMap<K,V> extends LinkedHashMap<K,V> {

  private final int maxSize = 1000;

  @Override
  @Nullable
  public final V put(K k, V v) {
    // At 1000 entries, each put first removes round(1000 * 0.2) = 200 eldest keys in insertion
    // order, even when k is already present.
    if (size() >= maxSize) {
      final float portion = .2f;
      int numToRemove = Math.round(size() * portion);
      if (numToRemove <= 0) numToRemove = 1;
      Iterator<K> keyIterator = keySet().iterator();
      while (keyIterator.hasNext() && numToRemove > 0) {
        keyIterator.next();
        keyIterator.remove();
        numToRemove--;
      }
    }
    return super.put(k, v);
  }
}
