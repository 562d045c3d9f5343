/*
 * Handles share-live-room pushes. processBundle returns the bundle untouched. handleIntent claims
 * SHARE_LIVE_ROOM messages and stamps a notification type extra whose key is built by
 * StringMatcher.combine. When an IM message is present it writes that message's session id as the
 * target uid. When the message's attachment is a GameRoomAttachment, it also writes the room's
 * live id and owner uid.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.chat.attach.GameRoomAttachment;
import app.chat.attach.LiveRoomAttachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config13.Logger2;

import app.chat.payload.ActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import text.StringDecoder;

import strings.StringMatcher;

public final class ShareLiveRoomNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.SHARE_LIVE_ROOM) {
            String str = Logger2.logTag;
            String match = StringMatcher.combine("ocesspr", StringDecoder.decode("areLiveRoomNotificationIntentSh"), "tra_notification_typeex");
            String decode = StringDecoder.decode("are_roomssh");
            intent.putExtra(match, decode);
            IMMessage imMessage = notificationMessage.imMessage;
            // A null IM message still claims the notification, with only the type extra set.
            if (imMessage != null) {
                intent.putExtra(StringDecoder.decode("tra_target_uidex"), imMessage.getSessionId());
            }
            MsgAttachment attachment = imMessage != null ? imMessage.getAttachment() : null;
            // Only a GameRoomAttachment supplies room details. Its live id and owner uid extras
            // are written even when its data is null, in which case both values are null.
            GameRoomAttachment gameRoomAttachment = attachment instanceof GameRoomAttachment ? (GameRoomAttachment) attachment : null;
            if (gameRoomAttachment != null) {
                String d = StringDecoder.decode("tra_live_idex");
                LiveRoomAttachment data = gameRoomAttachment.getData();
                intent.putExtra(d, data != null ? data.getLiveId() : null);
                String d2 = StringDecoder.decode("tra_live_owner_uidex");
                LiveRoomAttachment data2 = gameRoomAttachment.getData();
                intent.putExtra(d2, data2 != null ? data2.getOwnerUid() : null);
            }
            return true;
        }
        return false;
    }
}
