// Unserved ad SDK stand-in.
package com.kwad.sdk.i;
public interface a {class a_2 {}}
