package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the full-screen video's listener. */
public interface h {
    /** Shown. */
    void a();

    /** Play failed. */
    void a(String errorMsg);

    /** Clicked. */
    void b();

    /** No fill. */
    void b(String errMsg);

    /** Played to the end. */
    void c();

    /** Closed. */
    void d();

    /** Skipped. */
    void e();
}
