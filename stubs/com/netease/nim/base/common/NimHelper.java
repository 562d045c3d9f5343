// Stand-in for the NIM UIKit's NimHelper (not served by any registry): the app's way to the SDK's
// services; null before the SDK is started.
package com.netease.nim.base.common;

import com.netease.nimlib.sdk.NIMClient;

public final class NimHelper {
    public static final NimHelper INSTANCE = new NimHelper();

    private NimHelper() {
    }

    public static <T> T getService(Class<T> type) {
        if (NIMClient.getClient() == null) {
            return null;
        }
        return NIMClient.getService(type);
    }
}
