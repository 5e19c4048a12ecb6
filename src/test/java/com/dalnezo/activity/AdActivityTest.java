/*
 * Robolectric tests drive AdActivity the way the game would: through its public methods, key
 * events and lifecycle. They check the results in what the stub ad SDK j logged, the messages sent
 * to UnityPlayer, toasts and the Android log. The stubs, the strategy singleton and the h store
 * are all static, so reset clears them and sets the clock before each test. The stub posts every
 * ad callback to the main looper, so closes, no-fills and rewards reach the activity only when a
 * test idles the looper. idleFor also moves the clock forward for waits and timers.
 */
package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dalnezo.SdkConstants;
import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.protocol.WebActivity;
import com.dalnezo.sdk.b.j;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * This is the stub's one shared strategy, and tests write its public fields directly. Several
     * tests change a field after start and expect the very next call to follow it.
     */
    private final com.dalnezo.sdk.a.b_2 strategy = com.dalnezo.sdk.a.b_2.a();

    @Before
    public void reset() {
        // Robolectric's clock starts near 1970; a device's reads today's date.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T00:00:00Z").toEpochMilli());
        // All nine strategy fields go back to 0, the stub's unset value, and each test then sets
        // only what it needs. A 0 in o or p matches none of the three enum strategies.
        strategy.b = strategy.c = strategy.d = strategy.h = strategy.i = strategy.m = 0;
        strategy.n = strategy.o = strategy.p = 0;
        // Every stub ad fills until a test sets noFill.
        j.noFill = false;
        // After clearing, each count covers only this test, but start still adds its own set-up
        // and banner entries, so some tests clear the log again after start.
        j.log.clear();
        UnityPlayer.messages.clear();
        // With close times at 0 and the clock set to the date above, no close counts as recent.
        // The first banner and interstitial of a test are therefore not held back by the 30-second
        // wait that later tests check.
        h.a().a("banner_close_time_millis", 0);
        h.a().a("interstitial_close_time_millis", 0);
    }

    /**
     * Runs every task now due on the paused main looper, including tasks those tasks post, so a
     * whole chain of posted no-fill callbacks finishes in one call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper's clock ahead by that many seconds and runs delayed tasks as they fall due;
     * the 30-second waits and the timed interstitial are checked this way.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Position 1 is neither 1014 nor 2001, so each call is a plain interstitial request.
     */
    private static void showInterstitials(AdActivity activity, int times) {
        for (int i = 0; i < times; i++) activity.showInterstitialAd(1);
    }

    /**
     * Needs an exact match on the message text, among entries for that tag only.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * setup brings the activity to resumed, and idle then delivers the stub's posted set-up
     * success. The first test expects the four preloads to come after it.
     */
    private static AdActivity start() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Counts whole entries only, so a "no fill: " entry never counts as a shown ad of that kind.
     */
    private static int count(String entry) {
        return Collections.frequency(j.log, entry);
    }

    /**
     * At mdpi one dp is one pixel, so the screen is 1080 x 2340 px and the expected banner width
     * of 540 is half the screen width.
     */
    @Test
    @Config(qualifiers = "w1080dp-h2340dp-mdpi")
    public void startSetsUpAdsPreloadsAndShowsBanner() {
        AdActivity activity = start();

        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // The stub only records who asked, so this checks that the activity asked for permissions
        // itself.
        assertEquals(activity, MiCommplatform.getInstance().permissionAskedBy);
        assertEquals(540, j.params.bannerWidth);
        assertEquals(293, j.params.bannerHeight);
        assertEquals("f71a32ce283f915cf56e40a704d4d4e3", j.params.bannerId);
        assertEquals(Arrays.asList("38e92e749a05430dc973fdf15c6afafb"), j.params.nativeBannerIds);
        assertTrue(j.log.containsAll(Arrays.asList("create " + activity, "template banner")));
        // The four preloads must appear as one unbroken run in this order; indexOfSubList gives -1
        // otherwise.
        assertTrue(Collections.indexOfSubList(j.log, Arrays.asList("preload banner", "preload interstitial",
                "preload full-screen video", "preload reward video")) >= 0);
    }

    @Test
    public void lifecycleReachesAdSdkForThisActivity() {
        // Two activities are live: the older one is paused and destroyed while the newer one stays
        // resumed. The stub logs each lifecycle call with the activity's toString, so the entries
        // tell the two apart.
        ActivityController<AdActivity> older =
                Robolectric.buildActivity(AdActivity.class).setup();
        AdActivity newer = start();
        older.pause().destroy();

        assertTrue(j.log.containsAll(Arrays.asList("resume " + newer, "pause " + older.get(), "destroy " + older.get())));
        // Destroying one activity must not send a destroy for the other to the SDK.
        assertEquals(0, count("destroy " + newer));
    }

    @Test
    public void interstitialSkipsPositions1014And2001InEveryForm() {
        // With NATIVE_TEMPLATE a shown interstitial logs "native interstitial", so the count
        // reflects only requests that got past the position check.
        strategy.p = com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a();
        AdActivity activity = start();
        activity.showInterstitialAd(1014);
        activity.showInterstitialAd(2001);
        activity.showInterstitialAd("1014");
        assertEquals(0, count("native interstitial"));

        // The string "1015" and the int-with-string form are not skipped, which gives the two
        // native interstitials.
        activity.showInterstitialAd("1015");
        activity.showInterstitialAd(1, "");
        assertEquals(2, count("native interstitial"));
    }

    @Test
    public void bannerFollowsStrategyWithAtMostThreeNativeFallbacks() {
        AdActivity activity = start();
        j.log.clear();
        strategy.o = com.dalnezo.sdk.a.c_2.NATIVE_TEMPLATE.a();
        activity.showBannerAd();
        assertEquals(1, count("native banner"));

        strategy.o = com.dalnezo.sdk.a.c_2.ROUND_ROBIN.a();
        activity.showBannerAd();
        activity.showBannerAd("TOP");
        assertEquals(2, count("native banner"));
        assertEquals(1, count("template banner"));
        // Each of the three shows first closed the banner before it: the template one left over
        // from start, the native one, then the one round robin showed first.
        assertEquals(3, count("banner closed"));

        strategy.o = com.dalnezo.sdk.a.c_2.TEMPLATE_NATIVE.a();
        j.noFill = true;
        // With nothing filling, one call ends, once idle has run the posted callbacks, after 4
        // template and 3 native tries. A second call adds exactly 3 more native tries, so the
        // limit of three applies per call.
        activity.showBannerAd();
        idle();
        assertEquals(4, count("no fill: template banner"));
        assertEquals(3, count("no fill: native banner"));
        activity.showBannerAd();
        idle();
        assertEquals(6, count("no fill: native banner"));
    }

    @Test
    public void templateBannerWaitsThirtySecondsAfterClose() {
        AdActivity activity = start();
        j.log.clear();
        // The close callback is only posted, so idle is needed before the activity sees the close
        // and starts the wait. The show right after it then requests no template banner.
        activity.closeBannerAd();
        idle();
        assertEquals(1, count("banner closed"));
        activity.showBannerAd();
        assertEquals(0, count("template banner"));

        // After 30 seconds on the looper's clock, the template banner is requested again.
        idleFor(30);
        activity.showBannerAd();
        assertEquals(1, count("template banner"));
    }

    @Test
    public void interstitialShowsFullScreenVideoEveryMthCall() {
        // h turns full-screen videos on and m = 2 asks for one every second call, so two calls
        // give one video and one native interstitial.
        strategy.h = 1;
        strategy.m = 2;
        strategy.p = com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a();
        AdActivity activity = start();
        showInterstitials(activity, 2);
        assertEquals(1, count("full-screen video"));
        assertEquals(1, count("native interstitial"));

        // With m at 0 the next four calls still give one video and three native interstitials, so
        // 0 does not switch videos off.
        strategy.m = 0;
        showInterstitials(activity, 4);
        assertEquals(2, count("full-screen video"));
        assertEquals(4, count("native interstitial"));
    }

    @Test
    public void interstitialInsertStrategies() {
        AdActivity activity = start();
        // The strategy is set after start, so it is read at each request; round robin gives one of
        // each kind over two calls.
        strategy.p = com.dalnezo.sdk.a.d.ROUND_ROBIN.a();
        showInterstitials(activity, 2);
        assertEquals(1, count("native interstitial"));
        assertEquals(1, count("template interstitial"));

        strategy.p = com.dalnezo.sdk.a.d.TEMPLATE_NATIVE.a();
        // The counts match the banner case: 4 template and 3 native tries for the first call, then
        // 3 more native tries for the next call.
        j.noFill = true;
        showInterstitials(activity, 1);
        idle();
        assertEquals(4, count("no fill: template interstitial"));
        assertEquals(3, count("no fill: native interstitial"));
        showInterstitials(activity, 1);
        idle();
        assertEquals(6, count("no fill: native interstitial"));
    }

    @Test
    public void interstitialFallbackTriesEveryFourthCallAndWaitsThirtySecondsAfterClose() {
        // Here p is 0, none of the three strategies, and one of four calls requests a template
        // interstitial.
        AdActivity activity = start();
        showInterstitials(activity, 4);
        assertEquals(1, count("template interstitial"));
        // The stub posts shown and then closed, so idle delivers the close, and the next four
        // calls fall inside the 30-second wait.
        idle();
        showInterstitials(activity, 4);
        assertEquals(1, count("template interstitial"));

        // Thirty seconds later, four calls again request one template interstitial.
        idleFor(30);
        showInterstitials(activity, 4);
        assertEquals(2, count("template interstitial"));
    }

    @Test
    public void timedInterstitialRunsWhileModeIsTwoOrNotPositiveUntilDestroy() {
        // The interval i is 5 seconds. With mode 1 this first activity stays alive for the whole
        // test yet never adds a timed interstitial, so the later counts come from the second
        // activity.
        strategy.i = 5;
        strategy.n = 1;
        strategy.p = com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a();
        start();
        idleFor(5);
        assertEquals(0, count("native interstitial"));

        // With mode 2 at start, 10 seconds at a 5-second interval give two native interstitials.
        strategy.n = 2;
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        idleFor(10);
        assertEquals(2, count("native interstitial"));
        controller.pause().destroy();
        // Once the activity is destroyed, another 10 seconds add none.
        idleFor(10);
        assertEquals(2, count("native interstitial"));
    }

    @Test
    public void rewardVideoReportsOutcomeAndDropsRequestsWithinASecond() {
        // This first call falls in the activity's first second and is dropped. After idleFor(1)
        // the int form shows, and the string form sent straight after it is dropped, leaving one
        // reward video.
        AdActivity activity = start();
        activity.showRewardVideoAd();
        idleFor(1);
        activity.showRewardVideoAd(1);
        activity.showRewardVideoAd("1");
        idle();
        assertEquals(1, count("reward video"));
        // The stub runs shown, played, reward and closed, and the game gets a single success
        // message for all of them.
        assertEquals(Arrays.asList("SDKManager.OnShowVideoSuccessed()"), UnityPlayer.messages);

        j.noFill = true;
        idleFor(1);
        // With noFill set and a second passed, the request fails: the game gets the failure
        // message and the player gets a toast.
        activity.showRewardVideoAd(1, "");
        idle();
        assertEquals("SDKManager.OnShowVideoFailed()", UnityPlayer.messages.get(1));
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsChosenExitAdThenLeaves() {
        AdActivity first = start();
        // With the exit ad off (b is 0), a key-up back leaves the activity running.
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(first.isFinishing());

        // With the exit ad on, c picks the kind in exitAds order. The ad request and the exit
        // happen in the same dispatch, before any ad callback runs, and the key event is reported
        // as unhandled.
        strategy.b = 1;
        String[] exitAds = {"native interstitial", "template interstitial", "full-screen video"};
        for (int kind = 1; kind <= 3; kind++) {
            strategy.c = kind;
            AdActivity activity = start();
            j.log.clear();
            assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(Arrays.asList(exitAds[kind - 1], "exit"), j.log);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void vibrateShortVibrates() {
        AdActivity activity = start();
        activity.vibrateShort(50);
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void privacyPolicyOpensWebActivityWithShippedPage() throws Exception {
        AdActivity activity = start();
        activity.showPrivacyPolicy();
        // Robolectric only records the started activity, so the test builds it from that same
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // setContentView makes the WebView the only child of the content frame.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(view).getLastLoadedUrl());
        // open throws IOException when the asset is absent, so the page must be packaged.
        web.getAssets().open("privacy_policy.html").close();
    }

    @Test
    public void ageNoticeClosesWithItsButton() {
        start().showRightAgeWarn();
        // Idle runs any posted work before the latest dialog is looked up.
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void analyticsReportsEvent() {
        start().onEventAnalytics("level", "3");
        // The expected entry has the form g's analytics call writes: key=value under the tag
        // Analytics.
        assertTrue(logged("Analytics", "level=3"));
    }

    @Test
    public void giftCodeAnswersToast() {
        AdActivity activity = start();
        activity.onCheckGiftCodeSuccess();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        activity.onCheckGiftCodeFailed();
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersAboutTheBuild() throws Exception {
        AdActivity activity = start();
        assertEquals(180, new JSONObject(activity.getSDKConf()).getInt("scene_interstitial_stay_time"));
        assertFalse(activity.isOpenGameBox());
        // isOpenGameBox follows strategy field d and is read at each call.
        strategy.d = 1;
        assertTrue(activity.isOpenGameBox());
        assertEquals("com.dalnezo", activity.getApkPackageName());
        assertEquals("xiaomi", activity.getApkChannel());
        assertEquals("v1.0.0", activity.getApkVersion());
        assertTrue(activity.isTytBool());
        assertEquals("CQ", SdkConstants.Channel.channel);
    }

    @Test
    public void loggedOnlyCallsLog() {
        AdActivity activity = start();
        activity.initCollection(7);
        activity.payOrderAttachStart();
        // Each of these three calls is expected to write only an Android log line under the tag
        // AdActivity.
        activity.onActivityResult(3, 0, null);
        assertTrue(logged("AdActivity", "合集collectionId=7"));
        assertTrue(logged("AdActivity", "开始补单"));
        assertTrue(logged("AdActivity", "onActivityResult onActivityResult=3"));
    }
}
