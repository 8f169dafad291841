// Unserved ad SDK stand-in.
package com.kwad.components.core.webview.a;
public interface a {class a_2 {} class b {}}
