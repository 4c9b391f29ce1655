/*
 * Forwards error logs to android.util.Log.e unchanged; the private constructor leaves only the
 * static method.
 */
package com.nostalgiaemulators.framework.utils;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
