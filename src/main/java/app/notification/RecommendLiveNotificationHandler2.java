/*
 * Push handler for recommended-live notifications. processBundle logs a RecommendLiveActionData
 * payload and copies its anchor uid into the Bundle. For RECOMMEND_LIVE messages only,
 * handleIntent writes the notification type plus the live id and anchor uid to the Intent.
 * Payloads of any other type are ignored by both methods.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import codec.StringDecoder;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import app.chat.payload.ActionData;
import app.chat.payload.RecommendLiveActionData;

import app.push.PushHandler;

import strings.StringMatcher;

import app.config13.Logger2;

public final class RecommendLiveNotificationHandler2 implements PushHandler {
    @Override // app.push.PushHandler
    public final Bundle processBundle(Bundle intentBundle, ActionData pushPayloadAction) {
        RecommendLiveActionData action = null;
        if (pushPayloadAction instanceof RecommendLiveActionData) {
            action = (RecommendLiveActionData) pushPayloadAction;
        }
        // A non-matching or null payload leaves the bundle as it was; the same Bundle object is
        // returned in every case.
        if (action != null) {
            String tag = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("commendLiveNotificationIntentRe"), StringDecoder.decode("ocessFcm pr") + pushPayloadAction);
            intentBundle.putString(StringDecoder.decode("chor_idan"), action.getAnchorUid());
        }
        return intentBundle;
    }

    @Override // app.push.PushHandler
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        RecommendLiveActionData action = null;
        // Only RECOMMEND_LIVE messages are handled. For them the method returns true even when the
        // payload lacks live data and only the type extra is set.
        if (message.notificationType != SummonBellType.RECOMMEND_LIVE) {
            return false;
        }
        String tag = Logger2.logTag;
        intent.putExtra(StringMatcher.combine("ocesspr", StringDecoder.decode("commendLiveNotificationIntentRe"), "tra_notification_typeex"), StringDecoder.decode("co_livere"));
        ActionData actionData = message.pushPayloadAction;
        if (actionData instanceof RecommendLiveActionData) {
            action = (RecommendLiveActionData) actionData;
        }
        if (action != null) {
            // The live id and anchor uid are added together from the same payload, so either both
            // are present or neither is.
            intent.putExtra(StringDecoder.decode("tra_live_idex"), action.getLiveId());
            intent.putExtra(StringDecoder.decode("tra_live_owner_uidex"), action.getAnchorUid());
        }
        return true;
    }
}
