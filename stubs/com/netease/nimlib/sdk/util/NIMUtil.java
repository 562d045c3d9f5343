// Stand-in for com.netease.nimlib.sdk.util.NIMUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NIMUtil {

    // The SDK's cache folder: "nim" under the app's external cache, else under its internal cache.
    public static String getNimDefaultCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "nim").getAbsolutePath() + File.separator;
    }

    // The name of the process this code runs in; null when it can't be found.
    public static Object getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public static boolean isEmpty(ArrayList list) {
        return list == null || list.isEmpty();
    }

    // True in the app's main process (the one named as the package).
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        Object name = getProcessName(context);
        return name == null || context.getPackageName().equals(name);
    }

    // True only when the process name is known and is the package's.
    public static boolean isMainProcessPure(Object context) {
        if (!(context instanceof Context)) {
            return false;
        }
        Object name = getProcessName((Context) context);
        return name != null && ((Context) context).getPackageName().equals(name);
    }
}
