/*
 * Reports whether the app holds a permission: a null context or an empty name returns false, and
 * any exception thrown by PackageManager is printed, logged and also returns false.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();

        try {
            return packageManager.checkPermission(permission, context.getApplicationInfo().packageName) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWarning2("rmissionUtilPe".substring(12, 14) + "rmissionUtilPe".substring(0, 12), String.format("eckPermission %s Exceptionch".substring(26, 28) + "eckPermission %s Exceptionch".substring(0, 26), permission), e);
            return false;
        }
    }
}
