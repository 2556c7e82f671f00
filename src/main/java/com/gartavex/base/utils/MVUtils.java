/*
 * Wraps the default MMKV store in static put, get and remove calls keyed by string. Each call
 * looks up the default instance again.
 */
package com.gartavex.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 键值存储工具（MyApp 中先 MMKV.initialize）
 */
public class MVUtils {

    private static MVUtils mInstance;

    /**
     * Creates the instance lazily under a class lock, checking a second time inside so a thread
     * that waited does not make another one.
     */
    public static MVUtils getInstance() {
        if (mInstance == null) {
            synchronized (MVUtils.class) {
                if (mInstance == null) {
                    mInstance = new MVUtils();
                }
            }
        }
        return mInstance;
    }

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static void put(String key, String value) {
        mmkv().encode(key, value);
    }

    public static void put(String key, boolean value) {
        mmkv().encode(key, value);
    }

    /**
     * 未保存时返回 null
     */
    public static String getString(String key) {
        return mmkv().decodeString(key);
    }

    /**
     * 未保存时返回 false，不返回 null（调用方会直接拆箱）
     */
    public static Boolean getBoolean(String key) {
        return mmkv().decodeBool(key, false);
    }

    public static void removeKey(String key) {
        mmkv().removeValueForKey(key);
    }
}
