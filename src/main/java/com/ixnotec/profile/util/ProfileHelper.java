package com.ixnotec.profile.util;

import com.ixnotec.profile.ProfileManager;

import java.util.List;
import java.util.Map;

/**
 * Helpers on the visitor profile.
 */
public class ProfileHelper {

    /**
     * Adds each unique customer id set on the ProfileManager to the profile's keys, as
     * "name:value", unless it is there already.
     */
    public static void addUniqueKeyToProfile() {
        ProfileManager manager = ProfileManager.getInstance();
        List<String> keys = manager.getProfile().getKeyObject();
        for (Map.Entry<String, String> id : manager.getUniqueIds().entrySet()) {
            String key = id.getKey() + ":" + id.getValue();
            if (!keys.contains(key)) {
                keys.add(key);
            }
        }
    }
}
