// Unserved ad SDK stand-in: the jshandler data classes (interface members are public static).
package com.kwad.components.core.webview;

import com.kwad.sdk.core.b.a.ex;
import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public interface jshandler {
    interface a {class b {}}
    interface ad {class b {}}
    interface e {class a {} class b {}}
    interface ae {class a {} class b {}}
    interface h {class a {} class b {}}
    interface aj {class a {} class b {}}
    interface an {class a {}}
    interface aq {class a {}}
    interface v {class a {}}
    interface ah {class a {}}
    interface z {class a {}}
    interface l {class a {}}
    interface ai {class a {}}
    interface c {class a {}}
    interface b {class a {}}
    interface au {class a {}}
    interface n {class a {}}
    interface d {class a {}}
    interface y {class a {}}
    interface w {class a {}}
    interface ak {class a {}}
    interface g {class a {}}
    interface ar {class a {}}
    interface as {class a {}}

    interface WebCardRegisterLiveMessageListener {
        class AdLiveMessageInfoList {public static class AdLiveMessageItemInfo {}}
    }

    interface WebCardRegisterLiveShopListener {class AdLiveItemShopInfo {}}

    interface WebCardVideoPositionHandler {
        class VideoPosition {public static class KSAdJSCornerModel {}}
    }

    interface ac {
        class a implements b_2 {
            public boolean UX;
            public String UY;
            public int UZ;
            public com.kwad.sdk.core.webview.d.b.c Va;

            @Override
            public void parseJson(JSONObject json) {
                ex.AR().get(a.class).a(this, json);
            }

            @Override
            public JSONObject toJson() {
                return ex.AR().get(a.class).b(this, new JSONObject());
            }
        }
    }
}
