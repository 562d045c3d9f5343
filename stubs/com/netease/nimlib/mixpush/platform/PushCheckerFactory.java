// draft: generated from the call sites
// Stand-in for com.netease.nimlib.mixpush.platform.PushCheckerFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush.platform;

public class PushCheckerFactory {

    public static Object createChecker(int pushType) {
        return null;
    }
}
