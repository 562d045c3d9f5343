// Stand-in for com.netease.nimlib.push.PushSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push;

public class PushSettings {
    private static Object syncType;


    public static void setSyncType(Object type) {
        syncType = type;
    }
}
