// Stand-in for com.netease.nimlib.mixpush.platform.PushCheckerFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// Gives the checker of a vendor push channel; this build carries no vendor push channel, so every
// type is unknown and gets none (PushSuggest then reports the channel unsupported).
package com.netease.nimlib.mixpush.platform;

public class PushCheckerFactory {

    public static <T> T createChecker(int pushType) {
        return null;
    }
}
