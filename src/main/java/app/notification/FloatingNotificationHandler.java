package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.chat.message.NotificationMessage;
import app.chat.payload.ActionData;
import app.push.PushHandler;

import call.model.SummonBellType;
import call.model.TextEntry;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import codec.StringDecoder;

/**
 * Handles the anchor notifications that the app shows as a floating banner (recommended anchor,
 * anchor online, anchor started a live, rush-hour push): the intent gets the notification type
 * (the payload's msg_from value) and the anchor as the target uid. processBundle adds nothing.
 */
public final class FloatingNotificationHandler implements PushHandler {
    @Override // app.push.PushHandler
    public final Bundle processBundle(Bundle intentBundle, ActionData pushPayloadAction) {
        return intentBundle;
    }

    @Override // app.push.PushHandler
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        String type;
        SummonBellType notificationType = message.notificationType;
        if (notificationType == SummonBellType.RECOMMEND_ANCHOR) {
            type = "hq" + "_anchor_recommend";
        } else if (notificationType == SummonBellType.ANCHOR_ONLINE) {
            type = "on" + "line_push_anchor";
        } else if (notificationType == SummonBellType.ANCHOR_LIVE) {
            type = "st" + "art_live_anchor";
        } else if (notificationType == SummonBellType.ANCHOR_RUSH_HOUR_PUSH) {
            type = "ru" + "sh_hour_push";
        } else {
            return false;
        }
        intent.putExtra(StringDecoder.decode("tra_notification_typeex"), type);
        // The anchor comes from the custom info when the app posted the notification, else from
        // the sender of the IM message.
        String uid = null;
        TextEntry customInfo = message.customInfo;
        if (customInfo != null) {
            uid = customInfo.key;
        }
        IMMessage imMessage = message.imMessage;
        if (uid == null && imMessage != null) {
            uid = imMessage.getFromAccount();
        }
        intent.putExtra(StringDecoder.decode("tra_target_uidex"), uid == null ? StringDecoder.decode("") : uid);
        return true;
    }
}
