package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether another app (e.g. a map app) is installed.
 */
public class AvilibleUtils {

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
