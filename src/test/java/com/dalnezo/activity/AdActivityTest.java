package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.dalnezo.common.utils.h;
import com.dalnezo.sdk.b.j;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private final com.dalnezo.sdk.a.b_2 strategy = com.dalnezo.sdk.a.b_2.a();

    @Before
    public void reset() {
        strategy.b = strategy.c = strategy.d = strategy.h = strategy.i = strategy.m = 0;
        strategy.n = strategy.o = strategy.p = 0;
        j.noFill = false;
        j.log.clear();
        UnityPlayer.messages.clear();
        h.a().a("banner_close_time_millis", 0);
        h.a().a("interstitial_close_time_millis", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdActivity start() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        idle();
        return activity;
    }

    private static int count(String entry) {
        return Collections.frequency(j.log, entry);
    }

    @Test
    @Config(qualifiers = "w1080dp-h2340dp-mdpi")
    public void startSetsUpAdsPreloadsAndShowsBanner() {
        AdActivity activity = start();

        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(activity, MiCommplatform.getInstance().permissionAskedBy);
        assertEquals(540, j.params.bannerWidth);
        assertEquals(293, j.params.bannerHeight);
        assertEquals("f71a32ce283f915cf56e40a704d4d4e3", j.params.bannerId);
        assertEquals(Arrays.asList("38e92e749a05430dc973fdf15c6afafb"), j.params.nativeBannerIds);
        assertTrue(j.log.containsAll(Arrays.asList("create " + activity, "template banner", "preload banner",
                "preload interstitial", "preload full-screen video", "preload reward video")));
    }

    @Test
    public void lifecycleReachesAdSdkForThisActivity() {
        org.robolectric.android.controller.ActivityController<AdActivity> older =
                Robolectric.buildActivity(AdActivity.class).setup();
        AdActivity newer = start();
        older.pause().destroy();

        assertTrue(j.log.containsAll(Arrays.asList("resume " + newer, "pause " + older.get(), "destroy " + older.get())));
        assertEquals(0, count("destroy " + newer));
    }

    @Test
    public void interstitialSkipsPositions1014And2001InEveryForm() {
        strategy.p = com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a();
        AdActivity activity = start();
        activity.showInterstitialAd(1014);
        activity.showInterstitialAd(2001);
        activity.showInterstitialAd("1014");
        assertEquals(0, count("native interstitial"));

        activity.showInterstitialAd("1015");
        activity.showInterstitialAd(1, "");
        assertEquals(2, count("native interstitial"));
    }
}
