// Stands in for Bugly's CrashReport (com.tencent.bugly, whose native crash handler can't load on
// the JVM): keeps the app id and debug flag it is started with and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private static String sAppId;
    private static boolean sDebug;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        sDebug = isDebug;
    }
}
