// draft: generated from the call sites
// Stand-in for com.netease.nimlib.SdkStatusHolder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import com.netease.nimlib.sdk.StatusCode;

public class SdkStatusHolder {
    private static boolean foreground;
    private static int kickCode;
    private static int kickSubCode;
    private static Object mode;
    private static StatusCode status;


    public static String getCurrentSessionId() {
        return null;
    }

    public static Object getMode() {
        return mode;
    }

    public static Object getSdkStatus() {
        return null;
    }

    public static StatusCode getStatus() {
        if (status == null) {
            return com.netease.nimlib.sdk.NIMClient.getStatus();
        }
        return status;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static boolean isMainProcess() {
        android.content.Context context = SdkContext.getContext();
        return context != null && com.netease.nimlib.sdk.util.NIMUtil.isMainProcess(context);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isReportManagerEnabled() {
        return false;
    }

    public static boolean isTrackingDisabled() {
        return false;
    }

    public static void setForeground(boolean bValue) {
        foreground = bValue;
    }

    public static void setKickCode(int respCode) {
        kickCode = respCode;
    }

    public static void setKickSubCode(int delayTime) {
        kickSubCode = delayTime;
    }

    public static void setMode(Object object) {
        mode = object;
    }

    public static void setStatus(StatusCode statusCode) {
        status = statusCode;
    }

    public static boolean useNewEventManager() {
        return false;
    }
}
