package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

/**
 * Stand-in for the Xiaomi game-center SDK. requestPermission asks for nothing here; it only keeps
 * the activity that asked.
 */
public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    public Activity permissionAskedBy;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void requestPermission(Activity activity) {
        permissionAskedBy = activity;
    }
}
