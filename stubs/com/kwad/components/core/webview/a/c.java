// Unserved ad SDK stand-in.
package com.kwad.components.core.webview.a;
public class c{}
