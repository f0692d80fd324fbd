/*
 * Static wrapper that sends error-level lines to android.util.Log under the caller's tag.
 */
package com.galdatro.utils;

import android.util.Log;

public class LogHelper {

    /**
     * Logs an error line; a null message is logged as "null" instead of throwing.
     */
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
