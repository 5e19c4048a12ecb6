package com.dalnezo.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one store of long values by key, kept in memory. A key that was never set reads 0.
 */
public class h {
    private static final h instance = new h();
    private final Map<String, Long> values = new ConcurrentHashMap<>();

    public static h a() {
        return instance;
    }

    public void a(String key, long value) {
        values.put(key, value);
    }

    public long a(String key) {
        return values.getOrDefault(key, 0L);
    }
}
