package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the native banner's listener. */
public interface c_2 {
    /** Clicked. */
    void a();

    /** No fill. */
    void a(int code, String errmsg);

    /** Closed. */
    void b();

    /** Shown. */
    void c();
}
