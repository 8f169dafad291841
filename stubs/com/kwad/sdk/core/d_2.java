// Unserved ad SDK stand-in: converter parsing into and writing out a b_2.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 obj, JSONObject json);

    JSONObject b(b_2 obj, JSONObject json);
}
