/*
 * An ordered list of event payloads that serializes as one JSON array, giving its JSON text as the
 * key and that text compressed as the body.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JsonMapList extends ArrayList<EventPayload> implements Payload {
    public JsonMapList() {}

    @Override
    public final byte[] getBody() {
        return StringUtils.compressToBytes(toJsonArray().toString());
    }

    @Override
    public final String getKey() {
        final JSONArray object = toJsonArray();
        return object.toString();
    }

    public final JSONArray toJsonArray() {
        final JSONArray result = new JSONArray();
        // An exception while converting an event ends the loop, and the array is returned holding
        // only the events converted before it.
        try {
            for (EventPayload event : this) {
                result.put(MapUtils.toJsonObject(event));
            }
        } catch (Exception e) {
        }

        return result;
    }
}
