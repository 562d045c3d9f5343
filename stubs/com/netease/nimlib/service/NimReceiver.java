// Stand-in for com.netease.nimlib.service.NimReceiver of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.service;

import android.content.Context;

public class NimReceiver {

    public static void unregister(Context context) {
    }
}
