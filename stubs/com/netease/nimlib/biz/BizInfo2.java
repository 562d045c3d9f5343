// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.BizInfo2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class BizInfo2 {

    public static String create(Object context) {
        return null;
    }

    public static Object getBizInfo() {
        return null;
    }

    public static void setConnectionInfo(Object serverConfig) {
    }

    public static void setDatabaseFunctionEnabled(boolean enable) {
    }

    public static void setDatabaseMessageParameterizedEnabled(boolean enable) {
    }

    public static void setDatabaseTransformStringError(boolean enable) {
    }

    public static void setDiskInfoEnabled(boolean enabled) {
    }

    public static void setDiskInfoFrequency(long frequencyControl) {
    }

    public static void setEidEnabled(boolean isEidOpen) {
    }
}
