// Unserved ad SDK stand-in.
package com.kwad.components.core.webview.b.a;
public interface h {class b {}}
