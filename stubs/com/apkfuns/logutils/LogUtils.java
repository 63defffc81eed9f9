// Stand-in for LogUtils (not served): holds the log configuration the app gives it. The app calls no log
// method, so there is none here.
package com.apkfuns.logutils;

public final class LogUtils {
    private static final LogConfig CONFIG = new LogConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }
}
