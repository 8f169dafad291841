// Unserved ad SDK stand-in: the converter registry.
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.d_2;

import java.util.HashMap;
import java.util.Map;

public final class ex {
    private static final Map<Class<?>, d_2> MAP = new HashMap<>();

    public static Map<Class<?>, d_2> AR() {
        return MAP;
    }
}
