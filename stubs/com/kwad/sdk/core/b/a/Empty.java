// Unserved ad SDK stand-in: converter of a data class with no fields here.
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

abstract class Empty implements d_2 {
    @Override
    public void a(b_2 obj, JSONObject json) {
    }

    @Override
    public JSONObject b(b_2 obj, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
