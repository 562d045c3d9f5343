/*
 * Push handler for sign-in notifications. processBundle returns the Bundle unchanged. For SIGN_IN
 * messages only, handleIntent writes a target uid taken from the message's custom info and a
 * notification type extra, then returns true.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import codec.StringDecoder;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;
import call.model.TextEntry;

import app.chat.payload.ActionData;

import app.push.PushHandler;

import strings.StringMatcher;

import app.config13.Logger2;

public final class SignInNotificationHandler implements PushHandler {
    @Override // app.push.PushHandler
    public final Bundle processBundle(Bundle intentBundle, ActionData pushPayloadAction) {
        return intentBundle;
    }

    @Override // app.push.PushHandler
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        // Other notification types return false before any extra is written.
        if (message.notificationType != SummonBellType.SIGN_IN) {
            return false;
        }
        String tag = Logger2.logTag;
        String combine = StringMatcher.combine("ocesspr", StringDecoder.decode("gnInNotificationIntentSi"), "tra_target_uidex");
        TextEntry textEntry = message.customInfo;
        String key = null;
        if (textEntry != null) {
            key = textEntry.key;
        }
        // A missing customInfo or key falls back to StringDecoder.decode(""), so the target-uid
        // extra is written even without custom info.
        if (key == null) {
            key = StringDecoder.decode("");
        }
        intent.putExtra(combine, key);
        intent.putExtra(StringDecoder.decode("tra_notification_typeex"), StringDecoder.decode("eck_in_noticech"));
        return true;
    }
}
