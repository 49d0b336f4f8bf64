/*
 * Two-level map from a first key to an inner ConcurrentHashMap of second keys to values. put
 * creates inner maps on demand, and the two-key remove prunes emptied inner maps. get(key1) and
 * getAllValues(key1) return the live inner map and its value view, not copies.
 */
package com.dorrira.MyDroidLib.inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DoubleKeyValueMap<K1, K2, V> {
	private final ConcurrentHashMap<K1, ConcurrentHashMap<K2, V>> k1_k2V_map = new ConcurrentHashMap<K1, ConcurrentHashMap<K2, V>>();

	public boolean containsKey(K1 key1, K2 key2) {
		final boolean containsKey = k1_k2V_map.containsKey(key1);
		if (containsKey) {
			ConcurrentHashMap<K2, V> tmpMap = k1_k2V_map.get(key1);
			return tmpMap.containsKey(key2);
		} else {
			return false;
		}
	}

	/**
	 * Returns the stored inner map itself, so changes made through it show in this map; the result
	 * is null when key1 is absent.
	 */
	public ConcurrentHashMap<K2, V> get(K1 key1) {
		return k1_k2V_map.get(key1);
	}

	public Collection<V> getAllValues(K1 key1) {
		ConcurrentHashMap<K2, V> tmp = k1_k2V_map.get(key1);
		if (tmp == null) {
			return null;
		} else {
			return tmp.values();
		}
	}

	public void remove(K1 key1) {
		k1_k2V_map.remove(key1);
	}

	public V get(K1 key1, K2 key2) {
		ConcurrentHashMap<K2, V> tmpMap = k1_k2V_map.get(key1);
		// Because put never stores null, a null result means that one of the keys is absent.
		return tmpMap == null ? null : tmpMap.get(key2);
	}

	public void remove(K1 key1, K2 key2) {
		ConcurrentHashMap<K2, V> tmpMap = k1_k2V_map.get(key1);
		if (tmpMap != null) {
			tmpMap.remove(key2);
		}
		// drop "key1" once its inner map is missing or has become empty
		if (tmpMap == null || tmpMap.isEmpty()) {
			k1_k2V_map.remove(key1);
		}
	}

	public boolean containsKey(K1 key1) {
		return k1_k2V_map.containsKey(key1);
	}

	/**
	 * Copies every value into a new list in hash iteration order; when there are no entries the
	 * list is empty, not null.
	 */
	public Collection<V> getAllValues() {
		final Set<K1> allFirstKeys = k1_k2V_map.keySet();
		Collection<V> final_list = null;
		if (allFirstKeys != null) {
			final_list = new ArrayList<V>();
			Collection<V> tmpV = null;
			for (final K1 k1 : allFirstKeys) {
				tmpV = k1_k2V_map.get(k1).values();
				if (tmpV != null) {
					final_list.addAll(tmpV);
				}
			}
		}
		return final_list;
	}

	public void clear() {
		if (k1_k2V_map.size() > 0) {
			// Inner maps are cleared first, so callers still holding one from get(key1) see it
			// emptied too.
			for(ConcurrentHashMap<K2, V> innerMap : k1_k2V_map.values()){
				innerMap.clear();
			}
			k1_k2V_map.clear();
		}
	}

	public Set<K1> getFirstKeys() {
		return k1_k2V_map.keySet();
	}

	public void put(K1 key1, K2 key2, V value) {
		// Null keys or values are dropped silently, since ConcurrentHashMap rejects nulls; putting
		// an existing pair again replaces its value.
		if(key1 == null || key2 == null || value == null){
			return ;
		}
		if (k1_k2V_map.containsKey(key1)) {
			ConcurrentHashMap<K2, V> innerMap_k2v = k1_k2V_map.get(key1);
			// A null here means key1 was removed between containsKey and get, so a fresh inner map
			// is put in its place.
			if (innerMap_k2v != null) {
				innerMap_k2v.put(key2, value);
			} else {
				ConcurrentHashMap<K2, V> tmpMap = new ConcurrentHashMap<K2, V>();
				tmpMap.put(key2, value);
				k1_k2V_map.put(key1, tmpMap);
			}
		} else {
			ConcurrentHashMap<K2, V> tmpMap = new ConcurrentHashMap<K2, V>();
			tmpMap.put(key2, value);
			k1_k2V_map.put(key1, tmpMap);
		}
	}

	/**
	 * Counts value entries, not first keys; for example, {a:{x,y}, b:{z}} gives 3.
	 */
	public int size() {
		if(k1_k2V_map.isEmpty()){
			return 0;
		}
		int total = 0;
		for(ConcurrentHashMap<K2, V> map : k1_k2V_map.values()){
			total += map.size();
		}
		return total;
	}
}
