package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.dalnezo.sdk.a.a.a_2;
import com.dalnezo.sdk.a.a.b_2;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's static calls (an ad service, not rebuilt here). Set-up succeeds and
 * every ad fills, unless a test sets noFill. Each callback is posted to the main looper, as a
 * network answers later. It keeps the parameters it was set up with, and in log what it showed,
 * closed, preloaded and was told.
 */
public class j {
    public static final List<String> log = new ArrayList<>();
    public static boolean noFill;
    public static e params;
    private static Context context;
    private static c_2 nativeBanner;
    private static com.dalnezo.sdk.a.a.d nativeInterstitial;
    /** Closes the banner that shows, if any. */
    private static Runnable bannerClose;

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Logs the show request; true when it fills. */
    private static boolean fills(String ad) {
        log.add(noFill ? "no fill: " + ad : ad);
        return !noFill;
    }

    public static void a(Activity activity, e param, d callback) {
        params = param;
        post(callback::a);
    }

    public static void a(Activity activity, c_2 listener) {
        nativeBanner = listener;
    }

    public static void a(Activity activity, com.dalnezo.sdk.a.a.d listener) {
        nativeInterstitial = listener;
    }

    public static void a(Activity activity) { log.add("preload banner"); }

    public static void b(Activity activity) { log.add("preload interstitial"); }

    public static void c(Activity activity) { log.add("preload full-screen video"); }

    public static void d(Activity activity) { log.add("preload reward video"); }

    public static void c(Context ctx) {
        context = ctx;
        log.add("create " + ctx);
    }

    public static void g(Activity activity) {
    }

    public static void a(Context ctx) { log.add("resume " + ctx); }

    public static void b(Context ctx) { log.add("pause " + ctx); }

    public static void d(Context ctx) { log.add("destroy " + ctx); }

    public static void a(Activity activity, a_2 listener) {
        if (fills("template banner")) {
            bannerClose = listener::c;
            post(listener::a);
        } else {
            post(() -> listener.b("no fill"));
        }
    }

    /** Shows nothing before set-up has handed over the native listener. */
    public static void e(Activity activity) {
        c_2 listener = nativeBanner;
        if (listener == null) return;
        if (fills("native banner")) {
            bannerClose = listener::b;
            post(listener::c);
        } else {
            post(() -> listener.a(-1, "no fill"));
        }
    }

    public static void i(Activity activity) {
        if (bannerClose == null) return;
        log.add("banner closed");
        post(bannerClose);
        bannerClose = null;
    }

    public static void a(Activity activity, b_2 listener) {
        if (fills("template interstitial")) {
            post(listener::a);
            post(listener::c);
        } else {
            post(() -> listener.b("no fill"));
        }
    }

    public static void f(Activity activity) {
        com.dalnezo.sdk.a.a.d listener = nativeInterstitial;
        if (listener == null) return;
        if (fills("native interstitial")) {
            post(listener::c);
            post(listener::b);
        } else {
            post(() -> listener.a(-1, "no fill"));
        }
    }

    public static void a(Activity activity, h listener) {
        if (fills("full-screen video")) {
            post(listener::a);
            post(listener::c);
            post(listener::d);
        } else {
            post(() -> listener.b("no fill"));
        }
    }

    public static void a(Activity activity, com.dalnezo.sdk.a.a.f listener) {
        if (fills("reward video")) {
            post(listener::a);
            post(listener::c);
            post(listener::e);
            post(listener::d);
        } else {
            post(() -> listener.a("no fill"));
        }
    }

    /** Vibrates for that many milliseconds. */
    public static void a(int milliseconds) {
        log.add("vibrate " + milliseconds);
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    /** Leaves the game. */
    public static void j(Activity activity) {
        log.add("exit");
        activity.finish();
    }
}
