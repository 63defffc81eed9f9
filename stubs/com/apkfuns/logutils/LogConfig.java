// Stand-in for LogUtils' LogConfig (LogUtils not served): the switches the app sets.
package com.apkfuns.logutils;

public class LogConfig {
    private boolean allowLog = true;
    private boolean showBorders;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }
}
