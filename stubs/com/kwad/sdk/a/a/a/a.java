// Unserved ad SDK stand-in.
package com.kwad.sdk.a.a.a;
public class a{}
