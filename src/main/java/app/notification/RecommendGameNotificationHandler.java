/*
 * Push handler for recommended-game notifications. processBundle copies the game id, dialog
 * content and cover URL from a RecommendGameAction payload into the given Bundle. For
 * RECOMMEND_GAME messages, handleIntent adds the notification type and the game id to the Intent.
 * The extra keys are built with StringMatcher.combine and StringDecoder.decode.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import codec.StringDecoder;

import app.chat.message.NotificationMessage;

import call.model.SummonBellType;

import app.chat.payload.ActionData;
import app.chat.payload.RecommendGameAction;

import app.push.PushHandler;

import strings.StringMatcher;

import app.config13.Logger2;

public final class RecommendGameNotificationHandler implements PushHandler {
    @Override // app.push.PushHandler
    public final Bundle processBundle(Bundle intentBundle, ActionData pushPayloadAction) {
        RecommendGameAction action = null;
        if (pushPayloadAction instanceof RecommendGameAction) {
            action = (RecommendGameAction) pushPayloadAction;
        }
        // A payload of any other type, or null, leaves the bundle unchanged; the same Bundle
        // object is returned either way.
        if (action != null) {
            String tag = Logger2.logTag;
            intentBundle.putString(StringMatcher.combine("ocessFcmpr", StringDecoder.decode("commendGameNotificationIntentRe"), "me_idga"), action.getGameId());
            intentBundle.putString(StringDecoder.decode("me_dialog_contentga"), action.getContent());
            intentBundle.putString(StringDecoder.decode("me_cover_urlga"), action.getCoverUrl());
        }
        return intentBundle;
    }

    @Override // app.push.PushHandler
    public final boolean handleIntent(Intent intent, NotificationMessage message) {
        RecommendGameAction action = null;
        // Every other notification type returns false with the intent untouched.
        if (message.notificationType != SummonBellType.RECOMMEND_GAME) {
            return false;
        }
        String tag = Logger2.logTag;
        intent.putExtra(StringMatcher.combine("ocesspr", StringDecoder.decode("commendGameNotificationIntentRe"), "tra_notification_typeex"), StringDecoder.decode("co_gamere"));
        ActionData actionData = message.pushPayloadAction;
        if (actionData instanceof RecommendGameAction) {
            action = (RecommendGameAction) actionData;
        }
        // The type extra is already written, so true is returned even when the payload is not a
        // RecommendGameAction and no game id is added.
        if (action != null) {
            intent.putExtra(StringDecoder.decode("me_idga"), action.getGameId());
        }
        return true;
    }
}
