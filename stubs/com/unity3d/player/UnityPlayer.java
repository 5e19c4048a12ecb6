package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine: it logs each message sent to the game's scripts and keeps it, as
 * "object.method(argument)", in messages.
 */
public class UnityPlayer {
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String objName, String methodName, String strPara) {
        String message = objName + "." + methodName + "(" + strPara + ")";
        Log.i("Unity", message);
        messages.add(message);
    }
}
