package com.mivonor.global;

import android.util.Log;

/**
 * The app's log calls, passed on to android.util.Log with the same tag and message.
 */
public class Logcate {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
