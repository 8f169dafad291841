// Unserved ad SDK stand-in.
package com.kwad.components.core.k;
public class a{}
