package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the reward video's listener. */
public interface f {
    /** Shown. */
    void a();

    /** No fill. */
    void a(String errorMsg);

    /** Clicked. */
    void b();

    /** Played to the end. */
    void c();

    /** Closed. */
    void d();

    /** Reward earned. */
    void e();

    /** Skipped. */
    void f();
}
