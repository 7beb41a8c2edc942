// Stands in for Baidu Map SDK's SDKInitializer, which the splash screen calls on every launch: there is no Baidu
// engine here to start, so it keeps the privacy consent, the context and the coordinate system it is given.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {}

    public static void setAgreePrivacy(Context context, boolean agree) { agreePrivacy = agree; }

    public static void initialize(Context context) { SDKInitializer.context = context.getApplicationContext(); }

    public static void setCoordType(CoordType type) { coordType = type; }
}
