package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the set-up callback. */
public interface d {
    /** Set up. */
    void a();

    /** Set-up failed. */
    void a(int errorCode, String errorMsg);
}
