/*
 * Registers, in one static call, a pairing of each data class with a helper object through
 * ex.AR().put. Each pairing uses a class as the key and a fresh helper instance as the value. For
 * AdTemplateJsonHelper, the one helper whose code is shown, that object converts instances of its
 * key class to and from JSON. Keys come from several packages, including webview.b.b,
 * webview.jshandler, webview.a and sdk.i, so each new data type needs its own line here.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;

/**
 * WebView domain 注册
 *
 */
public final class JsHandlerRegistry {

    /**
     * Each call builds new helper objects for every key, so a second call passes fresh instances
     * to put for the same classes.
     */
    public static void register() {
        ex.AR().put(com.kwad.components.core.webview.b.b.a.class, new m());
        ex.AR().put(com.kwad.components.core.webview.jshandler.an.a.class, new fd());
        ex.AR().put(com.kwad.components.core.webview.b.b.f.class, new bn());
        ex.AR().put(com.kwad.components.core.webview.jshandler.aq.a.class, new jj());

            // Nested classes are distinct Class objects, so AdLiveMessageItemInfo here and its
            // enclosing AdLiveMessageInfoList further down each need their own entry.
            ex.AR().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new x());
            ex.AR().put(com.kwad.sdk.i.a.a_2.class, new cs());

        ex.AR().put(com.kwad.components.core.webview.jshandler.v.a.class, new go());

            ex.AR().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new w());

        ex.AR().put(com.kwad.components.core.webview.b.b.g.class, new bq());
        ex.AR().put(com.kwad.components.core.webview.b.b.l.class, new fb());
        ex.AR().put(com.kwad.components.core.webview.a.a.b.class, new cp());
        ex.AR().put(com.kwad.components.core.webview.jshandler.ah.a.class, new gf());
        ex.AR().put(com.kwad.components.core.webview.jshandler.z.a.class, new eb());
        ex.AR().put(com.kwad.components.core.webview.b.b.w.class, new jd());
        ex.AR().put(com.kwad.components.core.webview.b.b.y.class, new ji());
        ex.AR().put(com.kwad.components.core.webview.jshandler.l.a.class, new ik());
        ex.AR().put(com.kwad.components.core.webview.b.b.i.class, new dv());
        ex.AR().put(com.kwad.components.core.webview.b.b.o.class, new gd());
        ex.AR().put(com.kwad.components.core.webview.b.b.t.class, new hr());
        ex.AR().put(com.kwad.components.core.webview.jshandler.ai.a.class, new ap());
        ex.AR().put(com.kwad.components.core.webview.jshandler.c.a.class, new dq());

            // AdTemplateJsonHelper casts to exactly this key class in both of its methods, so it
            // must stay paired with jshandler ac.a; its casts would throw for objects of any other
            // class.
            ex.AR().put(com.kwad.components.core.webview.jshandler.ac.a.class, new AdTemplateJsonHelper());

        ex.AR().put(com.kwad.components.core.webview.b.b.p.class, new gl());

            ex.AR().put(WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new v());

        ex.AR().put(com.kwad.components.core.webview.jshandler.b.a.class, new dp());
        ex.AR().put(com.kwad.components.core.webview.b.b.e.class, new bg());

            ex.AR().put(com.kwad.components.core.webview.jshandler.e.a.class, new ds());

        // ae.a and ae.b are separate keys with different helpers. The same holds for the other
        // pairs from one enclosing class: e.a and e.b, h.a and h.b, and aj.a and aj.b.
        ex.AR().put(com.kwad.components.core.webview.jshandler.ae.a.class, new et());

            ex.AR().put(com.kwad.components.core.webview.jshandler.au.a.class, new ew());

        ex.AR().put(com.kwad.components.core.webview.b.b.s.class, new hq());
        ex.AR().put(com.kwad.components.core.webview.jshandler.e.b.class, new dt());
        ex.AR().put(com.kwad.components.core.webview.jshandler.n.a.class, new q());

            // VideoPosition and its nested KSAdJSCornerModel are registered separately, with jh
            // and ey respectively.
            ex.AR().put(WebCardVideoPositionHandler.VideoPosition.class, new jh());

        ex.AR().put(com.kwad.components.core.webview.b.b.j.class, new ev());
        ex.AR().put(com.kwad.components.core.webview.jshandler.d.a.class, new dr());

            // Keys also come from outside the webview packages, such as core.offline here and
            // core.k and sdk.a.a.a below, so the registry is not limited to one package tree.
            ex.AR().put(com.kwad.components.core.offline.b.class, new fx());

        ex.AR().put(com.kwad.components.core.webview.b.b.b.class, new at());
        ex.AR().put(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new ey());
        ex.AR().put(com.kwad.components.core.webview.b.b.h.class, new cg());
        ex.AR().put(com.kwad.components.core.webview.b.b.v.class, new jb());
        ex.AR().put(com.kwad.components.core.webview.jshandler.y.a.class, new jc());
        ex.AR().put(com.kwad.components.core.webview.a.a.a_2.class, new cm());

            ex.AR().put(com.kwad.components.core.k.a.class, new p());
            ex.AR().put(com.kwad.components.core.webview.jshandler.w.a.class, new gp());

        ex.AR().put(com.kwad.components.core.webview.a.b.class, new fy());
        ex.AR().put(com.kwad.components.core.webview.jshandler.ae.b.class, new eu());
        ex.AR().put(com.kwad.components.core.webview.b.b.u.class, new ib());
        ex.AR().put(com.kwad.sdk.i.b.b_2.class, new hk());
        ex.AR().put(com.kwad.components.core.webview.b.b.q.class, new hn());
        ex.AR().put(com.kwad.components.core.webview.b.b.x.class, new jf());
        ex.AR().put(com.kwad.components.core.webview.a.c.class, new ga());
        ex.AR().put(com.kwad.components.core.webview.b.b.m.class, new fn());
        ex.AR().put(com.kwad.components.core.webview.jshandler.h.a.class, new ej());
        ex.AR().put(com.kwad.components.core.webview.jshandler.ak.a.class, new ay());
        ex.AR().put(com.kwad.components.core.webview.jshandler.a.b.class, new ee());
        ex.AR().put(com.kwad.sdk.i.b.a.class, new hj());
        ex.AR().put(com.kwad.components.core.webview.jshandler.h.b.class, new ek());
        ex.AR().put(com.kwad.components.core.webview.jshandler.g.a.class, new du());

            ex.AR().put(com.kwad.components.core.webview.b.b.d.class, new ax());

        ex.AR().put(com.kwad.components.core.webview.jshandler.ar.a.class, new iq());
        ex.AR().put(com.kwad.components.core.webview.b.b.r.class, new hp());
        ex.AR().put(com.kwad.components.core.webview.b.b.c.class, new av());
        ex.AR().put(com.kwad.components.core.webview.jshandler.ad.b.class, new dx());
        ex.AR().put(com.kwad.components.core.webview.jshandler.aj.b.class, new as());
        ex.AR().put(com.kwad.sdk.a.a.a.a.class, new el());
        ex.AR().put(com.kwad.components.core.webview.jshandler.as.a.class, new dz());
        ex.AR().put(com.kwad.components.core.webview.b.b.n.class, new fz());

            ex.AR().put(com.kwad.components.core.webview.jshandler.aj.a.class, new ar());

        ex.AR().put(com.kwad.components.core.webview.b.a.h.b.class, new gn());
    }
}
