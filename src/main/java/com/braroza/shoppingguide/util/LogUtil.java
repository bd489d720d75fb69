/*
 * Sends each message to the Android log at debug level.
 */
package com.braroza.shoppingguide.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
