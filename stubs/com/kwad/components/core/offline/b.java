// Unserved ad SDK stand-in.
package com.kwad.components.core.offline;
public class b{}
