package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the template interstitial's listener. */
public interface b_2 {
    /** Shown. */
    void a();

    /** Show failed. */
    void a(String errCode);

    /** Clicked. */
    void b();

    /** No fill. */
    void b(String errCode);

    /** Closed. */
    void c();
}
