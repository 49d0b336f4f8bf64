package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.util.HashMap;

/**
 * The guide's transitions, by the event name that triggers them.
 */
public class TransitionStore implements Store {

    private final HashMap<String, Transition> transitions = new HashMap<>();

    @Override
    public void addToStore(String name, Object o) {
        transitions.put(name, (Transition) o);
    }

    @Override
    public Object getFromStore(String name) {
        return transitions.get(name);
    }

    @Override
    public void clearValues() {
        transitions.clear();
    }
}
