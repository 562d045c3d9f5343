// Stand-in for com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver of the NetEase NIM IM SDK (not served by any registry):
// the push receiver that an app subclasses and declares for its vendor push action. Plain: no vendor
// push reaches this machine, so the base class handles nothing itself.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
