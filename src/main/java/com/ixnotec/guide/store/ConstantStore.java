package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;

import java.util.HashMap;

/**
 * Named values of a guide, such as its constants.
 */
public class ConstantStore implements Store {

    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public void addToStore(String name, Object o) {
        values.put(name, o);
    }

    @Override
    public Object getFromStore(String name) {
        return values.get(name);
    }

    @Override
    public void clearValues() {
        values.clear();
    }
}
