/*
 * Handles common-push notifications in two places. processBundle copies the navigation deeplink
 * into the bundle when the action data is DeeplinkActionData. handleIntent claims COMMON_PUSH
 * messages, stamps a notification type extra, and copies the same deeplink when the payload
 * carries one. Other action data and other message types leave the bundle or intent as it was.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.config13.Logger2;

import app.chat.payload.ActionData;
import app.chat.payload.DeeplinkActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import text.StringDecoder;

import strings.StringMatcher;

public final class CommonPushNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        DeeplinkActionData deeplinkActionData = actionData instanceof DeeplinkActionData ? (DeeplinkActionData) actionData : null;
        if (deeplinkActionData != null) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("mmonPushNotificationIntentCo"), StringDecoder.decode("ocessFcm pr") + actionData);
            bundle.putString(StringDecoder.decode("tra_navigate_deeplinkex"), deeplinkActionData.getNavigationDeeplink());
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.COMMON_PUSH) {
            String str = Logger2.logTag;
            // The extra key is built by StringMatcher.combine from these three parts, so changing
            // any part changes the key that readers must look up.
            String match = StringMatcher.combine("ocesspr", StringDecoder.decode("mmonPushNotificationIntentCo"), "tra_notification_typeex");
            String decode = StringDecoder.decode("mmon_pushco");
            intent.putExtra(match, decode);
            ActionData pushPayloadAction = notificationMessage.pushPayloadAction;
            DeeplinkActionData deeplinkActionData = pushPayloadAction instanceof DeeplinkActionData ? (DeeplinkActionData) pushPayloadAction : null;
            // Non-deeplink payloads are still claimed with true; they only lack the deeplink
            // extra.
            if (deeplinkActionData != null) {
                intent.putExtra(StringDecoder.decode("tra_navigate_deeplinkex"), deeplinkActionData.getNavigationDeeplink());
            }
            return true;
        }
        return false;
    }
}
