// draft: generated from the call sites
// Stand-in for com.netease.nimlib.notification.builder.NotificationBuilders of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.notification.builder;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilders {

    public static class Builder {

        public Builder(Context context, String channelId) {
        }

        public Notification build() {
            return null;
        }

        public void setDefaults(int defaults) {
        }

        public void setLights(int ledARGB, int ledOnMs, int ledOffMs) {
        }

        public void setSound(Uri uri) {
        }

        public Object setTitle(String title) {
            return null;
        }
    }
}
