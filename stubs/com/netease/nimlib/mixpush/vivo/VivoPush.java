// Stand-in for com.netease.nimlib.mixpush.vivo.VivoPush of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the vivo push platform of the SDK's mixed push. Plain: no vivo push service runs here, so registering gets no token,
// there are no vendor notifications to clear (false lets the caller clear its own) and clicks carry nothing to handle.
package com.netease.nimlib.mixpush.vivo;

import android.content.Context;

import com.netease.nimlib.mixpush.platform.PushPlatform;

public class VivoPush implements PushPlatform {

    public VivoPush() {
    }

    @Override
    public void register(Context context, String appKey, String appSecret, String certificate) {
    }

    @Override
    public boolean clearNotification(Context context) {
        return false;
    }

    @Override
    public void onToken(String token) {
    }

    @Override
    public void onNotificationClick(Context context, Object parameter) {
    }
}
