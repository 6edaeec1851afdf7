/*
 * Thin static pass-throughs to android.util.Log at error and info level.
 */
package com.norvivex.kjdr.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
