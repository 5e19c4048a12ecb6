package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the channels. */
public enum f {
    CQ
}
