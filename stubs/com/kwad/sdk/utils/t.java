// Unserved ad SDK stand-in: JSON put helpers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class t {
    // Takes the boolean, String and int values the callers put.
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void a(JSONObject json, String key, b_2 value) {
        if (value != null) {
            putValue(json, key, value.toJson());
        }
    }
}
