package com.dalnezo.sdk.a;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): the ad strategy that its server
 * hands over. Every value is 0, as when the server is not reached; only a test or the example
 * sets them.
 */
public class b_2 {
    private static final b_2 instance = new b_2();

    /** Exit ad on, exit ad kind (1 native, 2 template, 3 full-screen video), game box. */
    public int b, c, d;
    /** Full-screen videos on, timed interstitial seconds, full-screen every m-th interstitial. */
    public int h, i, m;
    /** Timed interstitial mode, banner strategy, interstitial strategy. */
    public int n, o, p;

    public static b_2 a() {
        return instance;
    }

    public int b() { return b; }

    public int c() { return c; }

    public int d() { return d; }

    public int h() { return h; }

    public int i() { return i; }

    public int m() { return m; }

    public int n() { return n; }

    public int o() { return o; }

    public int p() { return p; }
}
