package com.ixnotec.Listener;

import java.util.HashMap;

public interface OnHybridEngageListener {
    /**
     * All three maps are passed as they are, with no copy or null check here.
     */
    void onEngageCall(HashMap<String, String> hashMap, HashMap<String, String> hashMap2, HashMap<String, String> hashMap3);
    void onEngageRequest(HashMap<String, String> hashMap, HashMap<String, String> hashMap2, HashMap<String, String> hashMap3);
}
