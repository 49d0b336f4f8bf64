package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;

import java.util.EnumMap;

/**
 * One store of each kind for the running guide: nodes (NS), constants (CS), transitions (TS) and
 * the values the server sends with the guide (DVS).
 */
public class StoreFactory {

    public enum Type {NS, CS, TS, DVS}

    private static final EnumMap<Type, Store> stores = new EnumMap<>(Type.class);

    public static synchronized Store getStoreFromFactory(Type type) {
        Store store = stores.get(type);
        if (store == null) {
            switch (type) {
                case NS:
                    store = new NodeStore();
                    break;
                case TS:
                    store = new TransitionStore();
                    break;
                default:
                    store = new ConstantStore();
                    break;
            }
            stores.put(type, store);
        }
        return store;
    }
}
