package com.dalnezo.common.utils;

import android.util.Log;

/**
 * The log: writes to Android's log.
 */
public class d {
    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
