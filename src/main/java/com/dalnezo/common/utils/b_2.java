/*
 * Both methods read the current display metrics through the context's resources, so the values
 * follow the current configuration.
 */
package com.dalnezo.common.utils;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public class b_2 {
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
