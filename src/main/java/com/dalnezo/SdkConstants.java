/*
 * Holds the channel string, read as the name() of f.CQ.
 */
package com.dalnezo;

import com.dalnezo.sdk.b.f;

public class SdkConstants {
    public interface Channel {
        String channel = f.CQ.name();
    }
}
