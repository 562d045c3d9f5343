// draft: generated from the call sites
// Stand-in for com.netease.nimlib.SdkCore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

public class SdkCore {

    public static CharSequence getAccount() {
        return null;
    }

    public static Object getOptions() {
        return null;
    }
}
