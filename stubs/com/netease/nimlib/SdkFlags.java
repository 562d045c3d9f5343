// Stand-in for com.netease.nimlib.SdkFlags of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

public class SdkFlags {

    public static boolean isForwardEnabled() {
        return false;
    }
}
