// Stand-in for com.netease.nimlib.push.MixPushDefaults of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push;

public class MixPushDefaults {

    public static String getToken() {
        return null;
    }
}
