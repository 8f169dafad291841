// Unserved ad SDK stand-in.
package com.kwad.sdk.i;
public interface b {class a {} class b_2 {}}
