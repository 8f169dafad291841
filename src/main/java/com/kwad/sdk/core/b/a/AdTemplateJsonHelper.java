/*
 * Converts an object of the jshandler ac.a type to and from JSON, reading four keys into its
 * fields and writing back only values that differ from their defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class AdTemplateJsonHelper implements d_2 {

    /**
     * A null object leaves data untouched. Otherwise missing keys give false, "" and 0, and Va is
     * replaced by a new object filled from logParam.
     */
    private static void parse(com.kwad.components.core.webview.jshandler.ac.a data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        data.UX = jsonObject.optBoolean("clickActionButton");
        data.UY = jsonObject.optString("adTemplate");
        if (data.UY == JSONObject.NULL) {
            data.UY = "";
        }
        data.UZ = jsonObject.optInt("area");
        data.Va = new com.kwad.sdk.core.webview.d.b.c();
        data.Va.parseJson(jsonObject.optJSONObject("logParam"));
    }

    /**
     * Skips a false flag, a null or empty adTemplate and a zero area. So {"area":0}, once parsed
     * and written back, has no area key, and parse still restores 0 from the missing key.
     */
    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.ac.a data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (data.UX) {
            com.kwad.sdk.utils.t.putValue(json, "clickActionButton", data.UX);
        }
        if (data.UY != null && !data.UY.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, "adTemplate", data.UY);
        }
        if (data.UZ != 0) {
            com.kwad.sdk.utils.t.putValue(json, "area", data.UZ);
        }
        com.kwad.sdk.utils.t.a(json, "logParam", data.Va);
        return json;
    }


    /**
     * Both overrides cast their argument, so any other b_2 type throws ClassCastException.
     */
    @Override
    public final void a(b_2 b_, JSONObject jsonObject) {
        parse((com.kwad.components.core.webview.jshandler.ac.a) b_, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 b_, JSONObject jsonObject) {
        return toJson((com.kwad.components.core.webview.jshandler.ac.a) b_, jsonObject);
    }
}
