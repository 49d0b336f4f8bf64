/*
 * A LinkedHashMap kept in access order, so reads refresh an entry, that drops the least recently
 * used entry when an insert pushes its size past the given limit.
 */
package com.dalvarel.IProtocol.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMapCache<K, V> extends LinkedHashMap<K, V> {

	private final int MAX_CACHE_SIZE;

	public LruMapCache(int MaxCacheSize) {
		super((int) Math.ceil(MaxCacheSize / (double) 0.75) + 1, 0.75f, true);
		this.MAX_CACHE_SIZE = MaxCacheSize;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > MAX_CACHE_SIZE;
	}

}
