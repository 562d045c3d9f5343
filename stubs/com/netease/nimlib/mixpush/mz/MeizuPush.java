// Stand-in for com.netease.nimlib.mixpush.mz.MeizuPush of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the Meizu push platform of the SDK's mixed push. Plain: no Meizu push service runs here, so registering gets no token,
// there are no vendor notifications to clear (false lets the caller clear its own) and clicks carry nothing to handle.
package com.netease.nimlib.mixpush.mz;

import android.content.Context;

import com.netease.nimlib.mixpush.platform.PushPlatform;

public class MeizuPush implements PushPlatform {

    public MeizuPush() {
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
