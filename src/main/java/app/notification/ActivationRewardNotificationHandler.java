/*
 * Push handler for activation-reward messages. processBundle returns the bundle untouched.
 * handleIntent claims only ACTIVATION_REWARD messages, adding the custom info's key as the target
 * uid and a fixed notification type extra.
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

public final class ActivationRewardNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.ACTIVATION_REWARD) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("tivationRewardNotificationIntentAc"), StringDecoder.decode("ocesspr"));
            TextEntry customInfo = notificationMessage.customInfo;
            // Without custom info the message is still claimed and true is returned, but no extras
            // are written.
            if (customInfo != null) {
                intent.putExtra(StringDecoder.decode("tra_target_uidex"), customInfo.key);
                intent.putExtra(StringDecoder.decode("tra_notification_typeex"), StringDecoder.decode("tivation_rewardac"));
            }
            return true;
        }
        return false;
    }
}
