package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.dalnezo.sdk.b.j;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void startSetsUpAdsPreloadsAndShowsBanner() {
        AdActivity activity = start();

        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(activity, MiCommplatform.getInstance().permissionAskedBy);
        assertEquals("f71a32ce283f915cf56e40a704d4d4e3", j.params.bannerId);
        assertEquals(Arrays.asList("38e92e749a05430dc973fdf15c6afafb"), j.params.nativeBannerIds);
        assertTrue(j.log.containsAll(Arrays.asList("create " + activity, "template banner", "preload banner",
                "preload interstitial", "preload full-screen video", "preload reward video")));
    }
}
