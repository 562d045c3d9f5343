/*
 * Handles super-win pushes. processBundle copies the live id and anchor uid into the bundle when
 * the action data is SuperWinActionData. handleIntent claims SUPER_WIN messages, logs the payload,
 * and stamps a fixed notification type extra. When the payload is SuperWinActionData it also adds
 * the live id and owner uid as intent extras. The bundle keys match those used by
 * RecommendChatroomNotificationHandler, while the notification type value differs.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import app.config13.Logger2;

import app.chat.payload.ActionData;
import app.chat.payload.SuperWinActionData;

import app.push.PushHandler;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import text.StringDecoder;

public final class SuperWinNotificationHandler implements PushHandler {
    @Override
    public final Bundle processBundle(Bundle bundle, ActionData actionData) {
        SuperWinActionData superWinActionData = actionData instanceof SuperWinActionData ? (SuperWinActionData) actionData : null;
        // Any other action data type leaves the bundle exactly as received.
        if (superWinActionData != null) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("welraRenNotificationIntentSu"), StringDecoder.decode("ocessFcm pr") + superWinActionData);
            bundle.putString(StringDecoder.decode("ve_idli"), superWinActionData.getLiveId());
            bundle.putString(StringDecoder.decode("chor_idan"), superWinActionData.getAnchorUid());
        }
        return bundle;
    }

    @Override
    public final boolean handleIntent(Intent intent, NotificationMessage notificationMessage) {
        if (notificationMessage.notificationType == SummonBellType.SUPER_WIN) {
            String str = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("welraRenNotificationIntentSu"), StringDecoder.decode("ocess pr") + notificationMessage.pushPayloadAction);
            intent.putExtra(StringDecoder.decode("tra_notification_typeex"), StringDecoder.decode("per_win_countdownsu"));
            ActionData pushPayloadAction = notificationMessage.pushPayloadAction;
            SuperWinActionData superWinActionData = pushPayloadAction instanceof SuperWinActionData ? (SuperWinActionData) pushPayloadAction : null;
            // Another payload type still returns true, but no live id or owner uid is written.
            if (superWinActionData != null) {
                intent.putExtra(StringDecoder.decode("tra_live_idex"), superWinActionData.getLiveId());
                intent.putExtra(StringDecoder.decode("tra_live_owner_uidex"), superWinActionData.getAnchorUid());
            }
            return true;
        }
        return false;
    }
}
