/*
 * Handles recommend-chatroom pushes. processBundle copies the live id and anchor uid into the
 * bundle when the action data is LiveActionData. handleIntent claims RECOMMEND_CHATROOM messages,
 * logs the payload, and stamps a fixed notification type extra. When the payload is LiveActionData
 * it also writes the live id and owner uid extras. Bundle keys and intent keys are different
 * decoded strings, so the two paths do not share names.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.config13.Logger2;

import app.chat.payload.ActionData;
import app.chat.payload.LiveActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import text.StringDecoder;

public final class RecommendChatroomNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        LiveActionData liveActionData = actionData instanceof LiveActionData ? (LiveActionData) actionData : null;
        if (liveActionData != null) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("veNotificationIntentLi"), StringDecoder.decode("ocessFcm pr") + actionData);
            bundle.putString(StringDecoder.decode("ve_idli"), liveActionData.getLiveId());
            bundle.putString(StringDecoder.decode("chor_idan"), liveActionData.getAnchorUid());
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.RECOMMEND_CHATROOM) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("veNotificationIntentLi"), StringDecoder.decode("ocess pr") + notificationMessage.pushPayloadAction);
            intent.putExtra(StringDecoder.decode("tra_notification_typeex"), StringDecoder.decode("at_room_mic_takech"));
            ActionData pushPayloadAction = notificationMessage.pushPayloadAction;
            LiveActionData liveActionData = pushPayloadAction instanceof LiveActionData ? (LiveActionData) pushPayloadAction : null;
            // A payload of another type still claims the message with true, but no live id or
            // owner uid reaches the intent.
            if (liveActionData != null) {
                intent.putExtra(StringDecoder.decode("tra_live_idex"), liveActionData.getLiveId());
                intent.putExtra(StringDecoder.decode("tra_live_owner_uidex"), liveActionData.getAnchorUid());
            }
            return true;
        }
        return false;
    }
}
