package com.dalnezo.sdk.b;

import java.util.List;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the ad parameters. */
public class e {
    public int platformType, bannerGravity, bannerRefreshSeconds, bannerWidth, bannerHeight;
    /** Banner and interstitial ids, then the second network's banner and interstitial ids. */
    public String bannerId, interstitialId, bannerId2, interstitialId2;
    public List<String> nativeBannerIds, nativeInterstitialIds;

    /** Builds the parameters. */
    public static class a_2 {
        private final e param = new e();

        public a_2 a(int platformType) { param.platformType = platformType; return this; }

        public a_2 b(int bannerGravity) { param.bannerGravity = bannerGravity; return this; }

        public a_2 c(int bannerRefreshSeconds) { param.bannerRefreshSeconds = bannerRefreshSeconds; return this; }

        public a_2 d(int bannerWidth) { param.bannerWidth = bannerWidth; return this; }

        public a_2 e(int bannerHeight) { param.bannerHeight = bannerHeight; return this; }

        public a_2 a(String bannerId) { param.bannerId = bannerId; return this; }

        public a_2 b(String interstitialId) { param.interstitialId = interstitialId; return this; }

        public a_2 c(String bannerId2) { param.bannerId2 = bannerId2; return this; }

        public a_2 d(String interstitialId2) { param.interstitialId2 = interstitialId2; return this; }

        public a_2 a(List<String> nativeBannerIds) { param.nativeBannerIds = nativeBannerIds; return this; }

        public a_2 b(List<String> nativeInterstitialIds) { param.nativeInterstitialIds = nativeInterstitialIds; return this; }

        public e a() { return param; }
    }
}
