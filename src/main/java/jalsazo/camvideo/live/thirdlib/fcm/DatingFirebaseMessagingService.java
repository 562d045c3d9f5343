/*
 * Firebase messaging service that handles two events. On a new token it logs through
 * CrashReportUploader with a rotated tag and message, then passes the token to
 * PushTokenHelper.uploadToken. On a received message it only logs the message and the current
 * thread id through Logger2.
 */
package jalsazo.camvideo.live.thirdlib.fcm;

import app.media.CrashReportUploader;

import strings.StringDecoder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.config13.Logger2;

import app.push2.PushTokenHelper;

public final class DatingFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        String tagHead = "-fcmdq".substring(0, 4);
        String tag = "-fcmdq".substring(4, 6) + tagHead;
        CrashReportUploader.logRotated("m onNewTokenfc", 12, 14, "m onNewTokenfc".substring(0, 12), tag);
        PushTokenHelper.uploadToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String decode = StringDecoder.decode("-fcmdq");
        String decode2 = StringDecoder.decode("MessageReceived=on");
        String decode3 = StringDecoder.decode("id=,p");
        StringBuilder append = new StringBuilder().append(decode2).append(message).append(decode3);
        Thread currentThread = Thread.currentThread();
        String sb = append.append(currentThread.getId()).toString();
        Logger2.logInfo(decode, sb);
    }
}
