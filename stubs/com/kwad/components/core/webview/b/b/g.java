// Unserved ad SDK stand-in.
package com.kwad.components.core.webview.b.b;
public class g{}
