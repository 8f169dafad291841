// Unserved ad SDK stand-in.
package com.kwad.sdk.core.b.a;
public class ds extends Empty{}
