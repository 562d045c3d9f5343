// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.BizInfo2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class BizInfo2 {
    private static Object connectionInfo;
    private static boolean databaseFunctionEnabled;
    private static boolean databaseMessageParameterizedEnabled;
    private static boolean databaseTransformStringError;
    private static boolean diskInfoEnabled;
    private static long diskInfoFrequency;
    private static boolean eidEnabled;


    public static String create(Object context) {
        return null;
    }

    public static Object getBizInfo() {
        return null;
    }

    // The connection info the login reply carried (its server config), for the event reports.
    public static Object getConnectionInfo() {
        return connectionInfo;
    }

    public static void setConnectionInfo(Object serverConfig) {
        connectionInfo = serverConfig;
    }

    public static void setDatabaseFunctionEnabled(boolean enable) {
        databaseFunctionEnabled = enable;
    }

    public static void setDatabaseMessageParameterizedEnabled(boolean enable) {
        databaseMessageParameterizedEnabled = enable;
    }

    public static void setDatabaseTransformStringError(boolean enable) {
        databaseTransformStringError = enable;
    }

    public static void setDiskInfoEnabled(boolean enabled) {
        diskInfoEnabled = enabled;
    }

    public static void setDiskInfoFrequency(long frequencyControl) {
        diskInfoFrequency = frequencyControl;
    }

    public static void setEidEnabled(boolean isEidOpen) {
        eidEnabled = isEidOpen;
    }
}
