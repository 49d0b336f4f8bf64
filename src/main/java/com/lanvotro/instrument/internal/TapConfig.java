/*
 * Rebuilds six tap-matching lists from the config's "view" object and its "tap" array each time
 * the config changes. All lists are cleared first, so a missing section leaves them empty. Each
 * valid entry lands in exactly one list: a non-blank id takes precedence over the class, and
 * block_inner outranks clickable.
 */
package com.lanvotro.instrument.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TapConfig implements ConfigListener {
    /**
     * Copy-on-write lists let readers iterate while onConfigChanged clears and refills them from
     * another thread.
     */
    public final List<String> clickableIds = new CopyOnWriteArrayList<>(),
            clickableClasses = new CopyOnWriteArrayList<>();

    public final List<String> passiveIds = new CopyOnWriteArrayList<>(),
            passiveClasses = new CopyOnWriteArrayList<>();

    public final List<String> blockedIds = new CopyOnWriteArrayList<>(),
            blockedClasses = new CopyOnWriteArrayList<>();

    @Override
    public void onConfigChanged(RemoteConfig config) {
        StringUtils.clearLists(clickableIds, clickableClasses, passiveIds, passiveClasses, blockedIds, blockedClasses);
        List<String> clIds = clickableIds, clClasses = clickableClasses, pIds = passiveIds,
                pClasses = passiveClasses, bIds = blockedIds, bClasses = blockedClasses;
        // Any exception ends the loop, keeping only the entries added before the failure.
        try {
            JSONObject viewOptions = config.optJSONObject("view");
            if (viewOptions == null) {
                return;
            }

            JSONArray elements = viewOptions.optJSONArray("tap");
            if (elements == null) {
                return;
            }

            for (int i=0, len = elements.length(); i<len; ++i) {
                JSONObject element = elements.optJSONObject(i);
                if (element == null) {
                    continue;
                }

                String id = element.optString("id");
                String clazz = element.optString("class");
                // clickable defaults to true and block_inner to false, so {"id":"a"} goes to
                // clickableIds, {"id":"a","clickable":false} goes to passiveIds, and adding
                // "block_inner":true moves it to blockedIds.
                boolean clickable = element.optBoolean("clickable", true);
                boolean blocked = element.optBoolean("block_inner", false);

                // When the id is non-blank the class is ignored; an entry with both blank is
                // dropped.
                if (!StringUtils.isBlank(id)) {
                    if (blocked) {
                        bIds.add(id);
                    } else if (clickable) {
                        clIds.add(id);
                    } else {
                        pIds.add(id);
                    }
                } else if (!StringUtils.isBlank(clazz)) {
                    if (blocked) {
                        bClasses.add(clazz);
                    } else if (clickable) {
                        clClasses.add(clazz);
                    } else {
                        pClasses.add(clazz);
                    }
                }
            }
        }
        catch (Exception e) {
            ///we ignore failures
        }
    }
    }
