package com.ixnotec.guide.store.Interface;

/**
 * A named store of guide data.
 */
public interface Store {
    void addToStore(String name, Object o);

    Object getFromStore(String name);

    void clearValues();
}
