package com.dalnezo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.dalnezo.sdk.b.j;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;

/**
 * The start: Android starts AdActivity, then this does the game's part, calling the activity as
 * its scripts do, and prints what the ad SDK stand-in showed and what SDKManager was sent.
 * Run it with `mvn -B test -Dtest=UnityExample`; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    @Config(qualifiers = "w1080dp-h2340dp-mdpi")
    public void play() {
        // Robolectric's clock starts near 1970; a device's reads today's date.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T00:00:00Z").toEpochMilli());
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The activity drops a reward request in its first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.showBannerAd();
        activity.showInterstitialAd(1);
        activity.showInterstitialAd("1014");
        activity.showInterstitialAd("1015");
        activity.showRewardVideoAd();
        activity.vibrateShort(50);
        System.out.println("getSDKConf(): " + activity.getSDKConf());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Banner on a 1080 x 2340 screen: " + j.params.bannerWidth + " x " + j.params.bannerHeight);
        System.out.println("The ad SDK:");
        j.log.forEach(line -> System.out.println("  " + line));
        System.out.println("Sent to the game: " + UnityPlayer.messages);
        System.out.println("Finished: " + activity.isFinishing());
    }
}
