// Stands in for JPush's JPushInterface (cn.jpush.android, not served here): a push service that
// keeps what the app sets (debug mode, init, alias, badge) and sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static boolean sDebugMode;
    private static boolean sInitialized;
    private static String sAlias;
    private static int sBadgeNumber;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static void setBadgeNumber(Context context, int number) {
        sBadgeNumber = number;
    }
}
