package com.dranenor.speedtest.sdk.internal

import org.json.JSONArray
import org.json.JSONObject

fun List<ConnectionSnapshot>.toJSONArray(): JSONArray {
    val array = JSONArray()
    forEach {
        array.put(it.toJSONObject())
    }

    return array
}

fun ConnectionSnapshot.toJSONObject(): JSONObject {
    // Parses the toJson() string, so it throws JSONException if that text is not a JSON object.
    return JSONObject(toJson())
}
