// Stand-in for com.netease.nimlib.mixpush.platform.PushPlatform of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush.platform;

import android.content.Context;

public interface PushPlatform {

    void register(Context context, String appKey, String appSecret, String certificate);

    boolean clearNotification(Context context);

    void onToken(String token);

    void onNotificationClick(Context context, Object parameter);
}
