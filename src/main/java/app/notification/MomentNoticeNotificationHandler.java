/*
 * Handles moment-notice pushes. processBundle stores the notice's uid under
 * AVChatExtras.EXTRA_ACCOUNT when the action data is MomentNoticeActionData. handleIntent claims
 * MOMENT_NOTICE messages by stamping a fixed notification type extra, plus the target uid when the
 * payload has the matching type.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.base.common.constant.AVChatExtras;

import app.chat.payload.ActionData;
import app.chat.payload.MomentNoticeActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import text.StringDecoder;

public final class MomentNoticeNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        MomentNoticeActionData momentNoticeActionData = actionData instanceof MomentNoticeActionData ? (MomentNoticeActionData) actionData : null;
        if (momentNoticeActionData != null) {
            // Only MomentNoticeActionData adds the uid; any other action data returns the bundle
            // as received.
            bundle.putString(AVChatExtras.EXTRA_ACCOUNT, momentNoticeActionData.getUid());
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.MOMENT_NOTICE) {
            intent.putExtra(StringDecoder.decode("tra_notification_typeex"), StringDecoder.decode("ment_noticemo"));
            ActionData pushPayloadAction = notificationMessage.pushPayloadAction;
            MomentNoticeActionData momentNoticeActionData = pushPayloadAction instanceof MomentNoticeActionData ? (MomentNoticeActionData) pushPayloadAction : null;
            // Other payload types still get the type extra and a true result, only without a
            // target uid.
            if (momentNoticeActionData != null) {
                intent.putExtra(StringDecoder.decode("tra_target_uidex"), momentNoticeActionData.getUid());
            }
            return true;
        }
        return false;
    }
}
