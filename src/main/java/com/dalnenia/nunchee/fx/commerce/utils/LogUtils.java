package com.dalnenia.nunchee.fx.commerce.utils;

import android.util.Log;

/**
 * Error-level logging for the commerce screens; a null message is logged as "null".
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
