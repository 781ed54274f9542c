/*
 * Caches one installation id in memory, backed by preferences so it survives restarts. reset
 * clears only the memory copy, so the next read loads the same stored value.
 */
package com.brivatec.gremorelib.outmanager;

import android.content.Context;
import android.content.SharedPreferences;

import ad.show.FirstSplashSlot;

import java.util.Locale;
import java.util.UUID;

/**
 * 公共信息。
 */
public class OutCommProcessor {
    private static final String SP_NAME = "gremore_comm";
    private static final String KEY_SSID = "ssid";
    private static String ssid;

    /**
     * 本机安装的短标识（8 位，首次使用时生成并保存），用于日志上报，也标在信息流广告上。
     */
    public static String getSsid() {
        if (ssid != null) {
            return ssid;
        }
        Context context = FirstSplashSlot.appContext;
        if (context == null) {
            // Without a context, an empty string is returned and nothing is cached, so a later
            // call with a context still loads the real id.
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String saved = sp.getString(KEY_SSID, null);
        if (saved == null) {
            // Takes a random UUID's 32 hex digits without dashes, keeps the first 8 and
            // upper-cases them.
            saved = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase(Locale.ROOT);
            sp.edit().putString(KEY_SSID, saved).apply();
        }
        ssid = saved;
        return ssid;
    }

    static void reset() {
        ssid = null;
    }
}
