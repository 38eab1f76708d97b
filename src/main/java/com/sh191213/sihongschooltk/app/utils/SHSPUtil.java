/*
 * Static int and string getters and setters over the default preferences.
 */
package com.sh191213.sihongschooltk.app.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * App settings kept in the default shared preferences.
 */
public class SHSPUtil {

    public static int getInt(String key) {
        // An unset key reads as 0, which cannot be told apart from a stored 0.
        return SPUtils.getInstance().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String getString(String key) {
        // An unset key reads as an empty string.
        return SPUtils.getInstance().getString(key, "");
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
