/*
 * Keeps one process-wide registry that maps a node name to callbacks and, when a guide event
 * carrying that name arrives on the global bus, runs every callback registered under it in the
 * order added. The single instance subscribes itself when it is built, so nothing fires until
 * getInstance has been called once.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EnableStateHandler implements Serializable {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile EnableStateHandler instance;
    HashMap<String, ArrayList<OnEnabledStateListener>> listenerHashMap = new HashMap<>();
    public interface OnEnabledStateListener
    {
        void onEnabledState();
    }
    private EnableStateHandler()
    {
        GlobalBus.getBus().register(this);
    }
    public static EnableStateHandler getInstance()
    {
        if (instance == null) {
            synchronized (EnableStateHandler.class) {
                if (instance == null) {
                    instance = new EnableStateHandler();
                }
            }
        }
        return instance;
    }
    /**
     * Deserialization hands back the shared instance rather than a second object that would hold
     * its own listener map.
     */
    protected EnableStateHandler readResolve() {
        return getInstance();
    }

    /**
     * Listeners are appended, not replaced: registering the same listener twice under one name
     * makes it run twice per event, and lists only shrink through clear.
     */
    public void setOnEnabledStateListener(String nodeName, OnEnabledStateListener onEnabledStateListener) {
        if(listenerHashMap.get(nodeName)==null) {
            listenerHashMap.put(nodeName, new ArrayList<OnEnabledStateListener>());
        }
        listenerHashMap.get(nodeName).add(onEnabledStateListener);
    }

    @Subscribe
    public void onEvent(GuideEvent response) {
        // A linear scan that acts as a lookup by name; keys are unique, so at most one list runs
        // before the early return.
        for (Map.Entry<String, ArrayList<OnEnabledStateListener>> entry : listenerHashMap.entrySet()) {
            if(entry.getKey().equals(response.getName())) {
                for (OnEnabledStateListener listener : entry.getValue()) {
                    listener.onEnabledState();
                }
                return;
            }
        }
    }

    /**
     * Drops every listener, but the instance stays subscribed, so later events find no match and
     * do nothing.
     */
    public void clear() {
        listenerHashMap.clear();
    }
}
