package com.braroza.shoppingguide.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用工具: asks the package manager about other apps. init is called by the launcher activity.
 */
public class AppUtil {

    private static Context context;

    public static void init(Context appContext) {
        // Only the application context is kept, so this static field does not hold the activity
        // after it closes.
        context = appContext.getApplicationContext();
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Flags 0: only whether the package exists matters. NameNotFoundException means it is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
