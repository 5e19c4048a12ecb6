package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the native interstitial's listener. */
public interface d {
    /** Clicked. */
    void a();

    /** No fill. */
    void a(int code, String errmsg);

    /** Closed. */
    void b();

    /** Shown. */
    void c();
}
