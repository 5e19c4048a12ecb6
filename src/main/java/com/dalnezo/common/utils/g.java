package com.dalnezo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class g {
    /**
     * Shows a short toast.
     */
    public static void a(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports an analytics event. No analytics service is set up, so the event goes to the log.
     */
    public static void a(Context context, String key, String value) {
        d.b("Analytics", key + "=" + value);
    }

    /**
     * The app's package name.
     */
    public static String d(Context context) {
        return context.getPackageName();
    }
}
