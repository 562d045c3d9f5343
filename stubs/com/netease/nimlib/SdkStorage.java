// Stand-in for com.netease.nimlib.SdkStorage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import android.content.Context;

public class SdkStorage {

    public static void saveAccount(Context context, Object sdkToken) {
    }
}
