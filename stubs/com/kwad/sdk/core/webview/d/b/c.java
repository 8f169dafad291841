// Unserved ad SDK stand-in: log parameters kept as the parsed JSON object.
package com.kwad.sdk.core.webview.d.b;

import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public class c implements b_2 {
    private JSONObject json;

    @Override
    public void parseJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public JSONObject toJson() {
        return json == null ? new JSONObject() : json;
    }
}
