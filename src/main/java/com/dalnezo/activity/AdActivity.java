/*
 * Hosts the Unity game and routes every ad request through the j facade, choosing the ad kind from
 * codes in the b_2.a() configuration. onCreate stores the instance in the static mActivity and
 * initializes the SDK. It then builds the ad parameters in initAds, starts a repeating
 * interstitial task and shows a banner. The show methods choose between template, native and
 * full-screen ads using strategy codes and static counters that persist across calls. Close times
 * kept through h.a() let later automatic requests wait 30 seconds, and reward outcomes go back to
 * the Unity object SDKManager through javaCallUnity.
 */
package com.dalnezo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dalnezo.common.utils.g;
import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.protocol.WebActivity;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.b.d;
import com.dalnezo.sdk.b.e;
import com.dalnezo.sdk.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are static, so counters and flags are shared by every instance and are readable from
 * the static onSendReward.
 */
public class AdActivity extends Activity {
    private final static String TAG = AdActivity.class.getSimpleName();

    /**
     * Assigned in onCreate and passed to the ad calls, so a newer instance replaces an older one
     * for all show methods.
     */
    private static AdActivity mActivity;
    /**
     * Starts at construction time, so a reward request within the first second after the activity
     * object is created is also dropped by the throttle in showRewardVideoAd.
     */
    private long lastRewardRequestMillis = System.currentTimeMillis();
    private static e adParam;
    private Handler cronShowInterstitialAdHandler = new Handler();
    private static int rewardVideoAdShowIndex; // 广告展示标识
    /**
     * Reset to false for each accepted reward request and set true only in callback e();
     * onSendReward reads it to choose which message to send.
     */
    private static boolean isSendRewarded; // 是否已经发放激励
    /**
     * Reset to 0 by each showBannerAd call; the banner error callbacks fall back to a native
     * banner only while it is below 3.
     */
    private static int bannerErrorRetryCount;
    /**
     * Reset by each showInterstitialAd(int, String) call and bounds native interstitial fallbacks
     * in the same way.
     */
    private static int interstitialErrorRetryCount;

    /**
     * Starts at 1, so with the default divisor 4 the calls counted 1, 2 and 3 use the insert
     * strategy and the fourth shows a full-screen ad.
     */
    private static int fullScreenDivideCount = 1;
    /**
     * Starting at an odd count makes banner round robin begin with the native ad.
     */
    private static int nativeBannerDivideCount = 1;
    /**
     * Same odd start for interstitial round robin, so native comes first.
     */
    private static int nativeInterstitialDivideCount = 1;
    /**
     * Starts at 0, so the first fallback call in showInterstitialByInsertStrategy shows a template
     * interstitial, and after that every fourth call does.
     */
    private static int interstitialDivideCount;
    /**
     * Filled in initAds and handed to the ad parameter builder.
     */
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;


    /**
     * Posts a self-rescheduling task that shows the interstitial for position 1 every i() seconds
     * until onDestroy clears the handler.
     */
    private void cronShowInterstitialAd() {
        final int intervalSeconds = b_2.a().i();
        // A zero or negative interval disables the timer.
        if (intervalSeconds <= 0) return;
        // Continues only when n() is 2 or not positive; for example an n() of 1 or 3 returns here.
        if (b_2.a().n() != 2 && b_2.a().n() > 0) {
            return;
        }
        cronShowInterstitialAdHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialAd(1);
                // Reposting the same Runnable makes it periodic; with an i() of 60, each post
                // waits 60000 ms.
                cronShowInterstitialAdHandler.postDelayed(this, intervalSeconds * 1000);
            }
        }, intervalSeconds * 1000);
    }

    /**
     * Builds the ad parameters from the screen size and fixed position ids, then initializes the
     * SDK; native ad setup waits for the success callback.
     */
    private void initAds() {
        int width = com.dalnezo.common.utils.b_2.b(mActivity);
        int height = com.dalnezo.common.utils.b_2.c(mActivity);
        // Float division, so Math.round rounds: height 2340 gives 292.5, rounded to 293.
        int bannerWidth = Math.round(width / 2f);
        // Same rounding as the width: a height of 2400 gives exactly 300.
        int bannerHeight = Math.round(height / 8f);
        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();
        nativeBannerAdPosIds.add("38e92e749a05430dc973fdf15c6afafb");
        nativeInterstitialAdPosIds.add("8791d483106b6970229a7be3533a8b97");
        nativeInterstitialAdPosIds.add("97e9ecfa07a9c2696277b238266e48a8");

        adParam = new e.a_2()
                // 以下为banner三方广告配置
                .a(1)// 三方平台类型
                .b(80)// 模版广告banner默认位置
                .c(30)// 模版广告banner默认刷新
                .d(bannerWidth)// 模版广告banner示例宽度
                .e(bannerHeight)// 模版广告banner示例高度
                .a("f71a32ce283f915cf56e40a704d4d4e3")//聚有banner分阶广告位id
                .b("c8e1dfe096874f5709d2551caeae1507")// 聚有插屏广告位id
                .c("36f50e3ac7ae96009f79cdffd26857bb")// 广点通广告banner位id
                .d("a0fdc2ba9012d2c895bb31bf3855330e")// 广点通广告插屏位id
                .a(nativeBannerAdPosIds)// 模板聚友banner广告位id
                .b(nativeInterstitialAdPosIds)// 模板聚友插屏广告位id
                .a();

        // Only the success callback does work; the failure callback is empty, so after a failure
        // native ads are never registered and nothing retries.
        j.a(mActivity, adParam, new d() {
            @Override
            public void a() {
                initNativeBannerAd();
                initNativeInterstitialAd();
                j.a(mActivity);
                j.b(mActivity);
                j.c(mActivity);
                j.d(mActivity);
            }

            @Override
            public void a(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Registers native banner callbacks. Error callback a(int, String) falls back to a template
     * banner with autoAd false, so the 30-second wait is skipped. Callback b() registers again by
     * calling this method.
     */
    private void initNativeBannerAd() {
        j.a(mActivity, new c_2() {
            @Override
            public void a() {
                // Records splash_close_time_millis, as quit and showPrivacyPolicy also do.
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void a(int t, String errmsg) {
                showDefaultBannerAd(false);
            }

            @Override
            public void b() {
                initNativeBannerAd();
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Mirrors initNativeBannerAd for interstitials: errors fall back to a template interstitial
     * and b() registers again.
     */
    private void initNativeInterstitialAd() {
        j.a(mActivity, new com.dalnezo.sdk.a.a.d() {
            @Override
            public void a() {
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void a(int t, String errmsg) {
                showDefaultInterstitialAd(false);
            }

            @Override
            public void b() {
                initNativeInterstitialAd();
            }

            @Override
            public void c() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 28, lets the window lay out into display cutouts on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        // Must be set before initAds and the show calls below, because they all pass mActivity.
        mActivity = this;
        j.c((Context) this);
        j.g(this);
        MiCommplatform.getInstance().requestPermission(mActivity);
        // The banner requested below does not wait for the SDK init success callback.
        initAds();
        cronShowInterstitialAd();

        //默认打开banner
        showBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        j.a((Context) this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        j.b((Context) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This passes the instance being destroyed, not the static mActivity.
        j.d((Context) this);
        try {
            // Clears every pending message, which stops the repeating task from
            // cronShowInterstitialAd.
            if (null != cronShowInterstitialAdHandler) {
                cronShowInterstitialAdHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first key-down of a back press calls quit; repeats and key-ups do not.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            quit();
        }
        // Returns false without calling super, so no key event reaches the default dispatch.
        return false;
    }



    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 显示Banner广告
     */
    public void showBannerAd() {
        showBannerAd("TOP");
    }

    public void showBannerAd(String bannerAdPos) {
        com.dalnezo.common.utils.d.b(TAG, "按广告策略展示Banner广告");

        bannerErrorRetryCount = 0;

        // A positive o() selects one of three strategies, and a positive value matching none of
        // them shows nothing; a zero or negative o() shows a template banner, held back if a
        // banner closed less than 30 seconds ago.
        if (b_2.a().o() > 0) {
            if (b_2.a().o() == com.dalnezo.sdk.a.c_2.NATIVE_TEMPLATE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, 原生为主，模板填充");
                showNativeBannerAd();
            } else if (b_2.a().o() == com.dalnezo.sdk.a.c_2.TEMPLATE_NATIVE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, 模板为主，原生填充");
                showDefaultBannerAd(false);
            } else if (b_2.a().o() == com.dalnezo.sdk.a.c_2.ROUND_ROBIN.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, 轮循展示");
                // Odd counts show native and even counts show template, so starting from 1 the
                // order is native, template, native.
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd(false);
                } else {
                    showNativeBannerAd();
                }
                nativeBannerDivideCount += 1;
            }
        } else {
            // 模板
            showDefaultBannerAd(true);
        }
    }

    /**
     * 关闭Banner广告
     */
    public void closeBannerAd() {
        // Uses the static mActivity, so it closes the banner of the latest instance.
        com.dalnezo.common.utils.d.b(TAG, "关闭Banner");

        j.i(mActivity);

    }

    // 35秒后刷新Banner
    private void onRefreshBanner() {
        // The task runs on the Timer's own background thread, not the UI thread, and cancels
        // itself after its single run.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        }, 35000L);
    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd(int adPosId) {
        // Entry point for the periodic task, which always passes position 1.
        com.dalnezo.common.utils.d.d(TAG, "adPosId:" + adPosId);
        // Positions 1014 and 2001 are ignored here. The String overload goes through here too.
        if (adPosId == 1014 || adPosId == 2001) {
            return;
        }
        showInterstitialAd(adPosId, "");
    }

    public void showInterstitialAd(String adPosId) {

        com.dalnezo.common.utils.d.d(TAG, "adPosId:" + adPosId);
        // Integer.parseInt throws NumberFormatException on a null or non-numeric string such as
        // "ad1".
        showInterstitialAd(Integer.parseInt(adPosId));
    }

    /**
     * Splits calls between full-screen and insert-strategy interstitials.
     */
    public void showInterstitialAd(int adPosId, String constString) {

        interstitialErrorRetryCount = 0;

        int divideLen = 4;
        // Only a positive m() replaces 4, so the modulus below is never zero. With an m() of 3,
        // counts 1 and 2 go to the insert strategy and count 3 goes full-screen.
        if (b_2.a().m() > 0) {
            divideLen = b_2.a().m();
        }

        // A zero or negative h() disables full-screen ads and leaves fullScreenDivideCount
        // unchanged.
        if (b_2.a().h() > 0) {
            if (fullScreenDivideCount % divideLen != 0) {
                showInterstitialByInsertStrategy();
            } else {
                showFullScreenInterstitialAd();
            }
            fullScreenDivideCount += 1;
        } else {
            showInterstitialByInsertStrategy();
        }
    }

    private void showFullScreenInterstitialAd() {
        com.dalnezo.common.utils.d.b(TAG, "展示插屏视频");
        // Both b(String) and d() call j.c(mActivity), the same call made after SDK init succeeds.
        j.a(mActivity, new com.dalnezo.sdk.a.a.h() {
            @Override
            public void a() {

            }

            @Override
            public void a(String errorMsg) {
                com.dalnezo.common.utils.d.d(TAG, "激励视频，errorMsg" + errorMsg);
            }

            @Override
            public void b() {
            }

            @Override
            public void b(String errMsg) {
                j.c(mActivity);
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                j.c(mActivity);
            }

            @Override
            public void e() {

            }
        });
    }

    private void showInterstitialByInsertStrategy() {
        com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告");
        // Uses the same three strategy codes as banners, read from p(); a positive p() matching
        // none of them shows nothing.
        if (b_2.a().p() > 0) {
            if (b_2.a().p() == com.dalnezo.sdk.a.d.NATIVE_TEMPLATE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，原生为主，模板填充");
                showNativeInterstitialAd();
            } else if (b_2.a().p() == com.dalnezo.sdk.a.d.TEMPLATE_NATIVE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，模板为主，原生填充");
                showDefaultInterstitialAd(false);
            } else if (b_2.a().p() == com.dalnezo.sdk.a.d.ROUND_ROBIN.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，轮循展示");
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                nativeInterstitialDivideCount += 1;
            }
        } else {
            com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，模板插屏(服务器异常、提测)");
            // The fallback shows a template interstitial only on counts 0, 4, 8 and so on, and
            // that ad still waits 30 seconds after the last interstitial close.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }
            interstitialDivideCount += 1;
        }
    }

    private void onInterstitialShow() {

        com.dalnezo.common.utils.d.b(TAG, "onInterstitialShow11111");
        // 插屏展示时暂停游戏
        javaCallUnity("SDKManager", "PauseGameOnEnd", "");
    }

    private void onInterstitialClose() {

        // 插屏关闭后继续游戏
        javaCallUnity("SDKManager", "StartGameOnEnd", "");
    }

    /**
     * 展示贴片
     */
    public void showFloatIconAd() {
    }

    /**
     * 关闭贴片
     */
    public void closeFloatIconAd() {
    }

    /**
     * 展示激励广告
     */
    public void showRewardVideoAd() {
        // With no argument, position 1 is used.
        showRewardVideoAd(1);
    }

    /**
     * 展示激励广告
     */
    public void showRewardVideoAd(int adPosId) {
        showRewardVideoAd(adPosId, "");
    }

    /**
     * 展示激励广告
     */
    public void showRewardVideoAd(String adPosId) {
        // The string argument is not parsed; position 1 is always requested.
        showRewardVideoAd(1, "");
    }

    /**
     * 展示激励广告
     */
    public void showRewardVideoAd(int adPosId, String constString) {

        // Throttles requests, resets the reward flag, then reports to Unity from error callback
        // a(String) or completion callback d(). Callback e() only sets the flag, so the reward
        // message waits for d().
        com.dalnezo.common.utils.d.d(TAG, "激励视频");
        // A request within 1000 ms of the last accepted one returns with no message to Unity; of
        // calls at 0 ms and 400 ms, only the first is made.
        if (System.currentTimeMillis() - lastRewardRequestMillis < 1000) {
            return;
        }
        lastRewardRequestMillis = System.currentTimeMillis();
        rewardVideoAdShowIndex = adPosId;
        isSendRewarded = false;
        j.a(mActivity, new f() {

            @Override
            public void a() {

            }

            @Override
            public void a(String errorMsg) {
                // Unless e() already ran for this request, Unity receives OnShowVideoFailed.
                onSendReward();
                g.a(mActivity, "视频获取失败，请稍后重试");
                j.d(mActivity);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                onSendReward();
                j.d(mActivity);
            }

            @Override
            public void e() {
                // 获得奖励
                isSendRewarded = true;
            }

            @Override
            public void f() {

            }
        });
    }

    // 供回调直接调用
    private static void onSendReward() {
        // Static, so the anonymous callbacks and any instance read the one shared flag.
        com.dalnezo.common.utils.d.d(TAG, "执行RewardOnClickListener发放奖励");
        javaCallUnity("SDKManager", isSendRewarded ? "OnShowVideoSuccessed" : "OnShowVideoFailed", "");
    }

    /**
     * 震动API
     */
    public void vibrateShort(int vibrateInt) {
        // Passes the value straight to j.a.
        j.a(vibrateInt);
    }

    public void showMoreGame() {

    }

    /**
     * 退出游戏
     */
    public void quit() {
        // Records splash_close_time_millis. If b() is positive, c() then picks an exit ad: 1 is
        // native, 2 is template, 3 is full-screen, and any other value shows none.
        h.a().a("splash_close_time_millis", System.currentTimeMillis());
        if (b_2.a().b() > 0) {
            switch (b_2.a().c()) {
                case 1:
                    showNativeInterstitialAd();
                    break;
                case 2:
                    showDefaultInterstitialAd(false);
                    break;
                case 3:
                    showFullScreenInterstitialAd();
                    break;
                default:
                    break;
            }
        }
        // Runs straight after the ad request in every case, without waiting for any ad callback.
        j.j(this);
    }

    /**
     * With autoAd true, the request waits 30 seconds after the last recorded banner close.
     */
    private void showDefaultBannerAd(boolean autoAd) {
        long lastCloseMillis = h.a().a("banner_close_time_millis");
        // Integer division of milliseconds: 29999 ms gives 29 and returns, while 30000 ms gives 30
        // and shows.
        if (autoAd && ((System.currentTimeMillis() - lastCloseMillis) / 1000) < 30) {
            return;
        }

        // Closes the current banner before requesting a new one.
        closeBannerAd();
        j.a(mActivity, new com.dalnezo.sdk.a.a.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(String errCode) {
                // Falls back to native only while o() equals 2 and fewer than 3 errors have
                // occurred since the last showBannerAd; the count rises either way.
                if (bannerErrorRetryCount < 3 && b_2.a().o() == 2) {
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                j.a(mActivity);
            }

            @Override
            public void b() {
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void b(String errCode) {
                if (bannerErrorRetryCount < 3 && b_2.a().o() == 2) {
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                j.a(mActivity);
            }

            @Override
            public void c() {
                // This time feeds the 30-second check at the top of this method.
                h.a().a("banner_close_time_millis", System.currentTimeMillis());
                j.a(mActivity);
            }
        });
    }

    private void showNativeBannerAd() {
        // Closes any shown banner before j.e, as showDefaultBannerAd also does.
        closeBannerAd();
        j.e(mActivity);
    }

    private void showDefaultInterstitialAd(boolean autoAd) {
        com.dalnezo.common.utils.d.b(TAG, "展示默认插屏");
        // Same 30-second rule as banners, keyed on interstitial_close_time_millis.
        long lastCloseMillis = h.a().a("interstitial_close_time_millis");
        if (autoAd && ((System.currentTimeMillis() - lastCloseMillis) / 1000) < 30) {
            return;
        }
        j.a(mActivity, new com.dalnezo.sdk.a.a.b_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(String errCode) {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {
                h.a().a("interstitial_close_time_millis", System.currentTimeMillis());
                j.b(mActivity);
            }

            @Override
            public void b(String errCode) {
                // Native fallback only while p() equals 2 and fewer than 3 errors have occurred
                // since the last showInterstitialAd(int, String); error callback a(String) does
                // nothing.
                if (interstitialErrorRetryCount < 3 && b_2.a().p() == 2) {
                    showNativeInterstitialAd();
                }
                interstitialErrorRetryCount++;
                j.b(mActivity);
            }
        });
    }

    private void showNativeInterstitialAd() {
        j.f(mActivity);
    }

    /**
     * Most query methods from here down return fixed values; the exceptions are isOpenGameBox and
     * getApkPackageName.
     */
    public boolean isOppoBool() {
        return false;
    }

    public boolean isTytBool() {
        return true;
    }

    public boolean isShowDeathFx() {
        return true;
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public String isChangeSplashLogo() {
        return "default";
    }

    public boolean isOpenAdCheckbox() {
        return false;
    }

    public boolean buydnuGlobalData() {
        return false;
    }

    public boolean isShowShopButton() {
        return false;
    }

    public void initCollection(int collectionId) {

        com.dalnezo.common.utils.d.b(TAG, "合集collectionId=" + collectionId);
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    /**
     * True only when the configuration value d() equals 1.
     */
    public boolean isOpenGameBox() {
        if (b_2.a().d() == 1) {
            return true;
        }
        return false;
    }

    public String getApkChannel() {
        com.dalnezo.common.utils.d.b(TAG, "平台号");
        // A fixed string; SdkConstants.Channel.channel is not read here.
        return "xiaomi";
    }

    public String getVersionName() {
        return "";
    }

    public String getApkPackageName() {
        com.dalnezo.common.utils.d.d(TAG, "包名");
        // Logs at level d while the channel query logs at level b.
        return g.d(this);
    }

    public String getApkVersion() {
        return "v1.0.0";
    }

    /**
     * 显示反馈
     */
    public void showFeedback() {

    }

    /**
     * 展示隐私政策
     */
    public void showPrivacyPolicy() {
        // Records splash_close_time_millis before leaving; the web page starts from the static
        // mActivity rather than this instance.
        h.a().a("splash_close_time_millis", System.currentTimeMillis());
        Intent intent = new Intent();
        intent.setClass(mActivity, WebActivity.class);
        mActivity.startActivity(intent);
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public int getRewardType() {
        return 0;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    protected void onCheckGiftCodeSuccess() {
        g.a(this, "兑换成功");
    }

    protected void onCheckGiftCodeFailed() {
        g.a(this, "兑换码无效");
    }

    public boolean isShowFeedback() {
        return false;
    }

    public void showRightAgeWarn() {

        // Posting to the UI thread lets callers on other threads show the dialog; its single
        // button only dismisses it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(mActivity)
                        .setTitle("适龄提示说明")
                        .setMessage("1.本游戏适用于年满12周岁及以上的用户，建议未成年人在家长监护下使用本游戏产品。\n" +
                                "2.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理:未成年人仅可在周五、周六、周日和法定节假日每日20时至21时使用，其他时间不以任何形式向未成年人提供游戏服务。\n" +
                                "3.本游戏无复杂的故事背景和人物关系，游戏玩法以益智休闲为主题，通过游戏，玩家可以学到一些生活常识，有助于培养玩家观察力、想象力、专注力等。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    public String getSDKConf() {

        // Returns fixed scene settings as a JSON string; if a put failed, the keys added before it
        // would still be returned.
        JSONObject conf = new JSONObject();
        try {
            conf.put("scene_interstitial_show", false);
            conf.put("scene_interstitial_stay_time", 180);
            conf.put("scene_interstitial_task_show_time", 30);
            conf.put("scene_interstitial_delay_show_time", 500);
            conf.put("scene_banner_refresh_interval_time", 0);
            conf.put("scene_float_icon_delay_show_time", 0);
            conf.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            com.dalnezo.common.utils.d.b(TAG, e.getMessage());
        }
        return conf.toString();
    }

    /**
     * 数据统计
     */
    public void onEventAnalytics(String key, String value) {
        // Passes the key and value straight to g.a with this instance.
        g.a(this, key, value);
    }

    public void exitGame() {

    }

    public void onExit() {

    }

    public void payOrderAttachStart() {
        com.dalnezo.common.utils.d.b(TAG, "开始补单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; results are not otherwise handled.
        com.dalnezo.common.utils.d.b(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    /**
     * UnitySendMessage invokes methodName on the GameObject named objName with strPara; every call
     * shown targets SDKManager with an empty string.
     */
    private static void javaCallUnity(String objName, String methodName, String strPara) {
        // Call method of Unity.
        UnityPlayer.UnitySendMessage(objName, methodName, strPara);
    }

    public void onRenderMain() {

    }
}
