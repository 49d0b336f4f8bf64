/*
 * Keeps one process-wide registry from node names to visibility callbacks. When the global bus
 * delivers a guide event whose name matches a registered node, each callback for that node runs in
 * registration order. The instance subscribes itself on construction, so callbacks fire only once
 * getInstance has run.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VisibilityHandler implements Serializable {
    /**
     * Volatile so the double-checked lazy creation below never exposes a partly built handler.
     */
    private static volatile VisibilityHandler instance;
    HashMap<String, ArrayList<OnVisibilityChangeListener>> listenerHashMap = new HashMap<>();
    public interface OnVisibilityChangeListener
    {
        void onVisibilityChange();
    }
    private VisibilityHandler()
    {
        GlobalBus.getBus().register(this);
    }
    public static VisibilityHandler getInstance()
    {
        if (instance == null) {
            synchronized (VisibilityHandler.class) {
                if (instance == null) {
                    instance = new VisibilityHandler();
                }
            }
        }
        return instance;
    }
    /**
     * Deserialization resolves to the shared instance, which keeps one listener map per process.
     */
    protected VisibilityHandler readResolve() {
        return getInstance();
    }

    /**
     * Each call appends; the same listener added twice under a name is notified twice, and entries
     * stay until clear.
     */
    public void setOnVisibilityChangeListener(String nodeName, OnVisibilityChangeListener listener) {
        if(listenerHashMap.get(nodeName)==null)
        {
            listenerHashMap.put(nodeName, new ArrayList<OnVisibilityChangeListener>());
        }
        listenerHashMap.get(nodeName).add(listener);
    }

    @Subscribe
    public void onEvent(GuideEvent response) {
        // Scans the entries for the event name; since map keys are unique, the early return only
        // ends the search once the single matching list has run.
        for (Map.Entry<String, ArrayList<OnVisibilityChangeListener>> entry : listenerHashMap.entrySet()) {
            if(entry.getKey().equals(response.getName())) {
                for (OnVisibilityChangeListener listener : entry.getValue()) {
                    listener.onVisibilityChange();
                }
                return;
            }
        }
    }

    /**
     * Empties the map; the handler remains registered on the bus, so later events match nothing.
     */
    public void clear() {
        listenerHashMap.clear();
    }
}
