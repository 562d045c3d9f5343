// Stand-in for com.netease.nimlib.notification.builder.NotificationBuilders of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The notification builder of the SDK's status-bar notifier: each setter hands its value to
// androidx.core's NotificationCompat.Builder, which builds the notification.
package com.netease.nimlib.notification.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class NotificationBuilders {

    public static class Builder {

        private final NotificationCompat.Builder builder;

        public Builder(Context context, String channelId) {
            this.builder = new NotificationCompat.Builder(context, channelId);
        }

        public Notification build() {
            return builder.build();
        }

        public void setDefaults(int defaults) {
            builder.setDefaults(defaults);
        }

        public void setLights(int ledARGB, int ledOnMs, int ledOffMs) {
            builder.setLights(ledARGB, ledOnMs, ledOffMs);
        }

        public void setSound(Uri uri) {
            builder.setSound(uri);
        }

        public Builder setTitle(String title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            builder.setContentText(content);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setColor(int argb) {
            builder.setColor(argb);
            return this;
        }

        public Builder setSubText(CharSequence text) {
            builder.setSubText(text);
            return this;
        }
    }
}
