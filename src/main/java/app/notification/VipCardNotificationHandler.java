/*
 * Handles VIP-card pushes. processBundle returns the bundle untouched. handleIntent claims
 * VIP_CARD messages, stamps a notification type extra whose key is built by StringMatcher.combine,
 * and always writes a target uid extra.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.config13.Logger2;

import app.chat.payload.ActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;
import call.model.TextEntry;

import text.StringDecoder;

import strings.StringMatcher;

public final class VipCardNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.VIP_CARD) {
            String str = Logger2.logTag;
            String match = StringMatcher.combine("ocesspr", StringDecoder.decode("pCardNotificationIntentVi"), "tra_notification_typeex");
            String decode = StringDecoder.decode("nthly_card_remindmo");
            intent.putExtra(match, decode);
            String d = StringDecoder.decode("tra_target_uidex");
            TextEntry customInfo = notificationMessage.customInfo;
            String key;
            // With no custom info or no key, the value falls back to StringDecoder's result for an
            // empty input. This keeps the target uid extra written for every VIP_CARD message.
            if (customInfo == null || (key = customInfo.key) == null) {
                key = StringDecoder.decode("");
            }
            intent.putExtra(d, key);
            return true;
        }
        return false;
    }
}
