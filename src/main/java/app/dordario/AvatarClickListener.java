/*
 * Handles a tap on a conversation row's avatar. Unless the cached profile for the message's
 * session id is marked deleted, it calls AppUtils.launchTracking for that session id and sends an
 * analytics event that carries the same id. In every case it re-enables the avatar 600 ms later,
 * so any taps in that window are ignored.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.analytics4.EventLogger;
import app.draw.AppUtils;
import app.gift7.ChatSource;

public final class AvatarClickListener implements View.OnClickListener {
    public final View view;
    public final ConversationAdapter adapter;
    public final IMMessage message;
    public final Context context;

    public AvatarClickListener(ImageView imageView, ConversationAdapter adapter, IMMessage iMMessage, Context context) {
        this.view = imageView;
        this.adapter = adapter;
        this.message = iMMessage;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The view is disabled before any work so that a quick second tap cannot run the action
        // twice.
        this.view.setClickable(false);
        IMMessage iMMessage = this.message;
        String userId = iMMessage.getSessionId();
        if (!ConversationAdapter.isUserDeleted(this.adapter, userId)) {
            AppUtils.launchTracking(this.context, this.message.getSessionId(), ChatSource.CallHis, null, null, null, 248);
            String storyAvatarClickhi = "story_avatar_clickhi".substring(0, 18);
            String eventPrefix = "story_avatar_clickhi".substring(18, 20);
            // The event name and the parameter key are each built at run time from two slices of a
            // literal.
            EventLogger logger = new EventLogger(eventPrefix.concat(storyAvatarClickhi));
            String targetUidta = "rget_uidta".substring(0, 8);
            String keyPrefix = "rget_uidta".substring(8, 10);
            logger.putParam(keyPrefix.concat(targetUidta), iMMessage.getSessionId());
            EventLogger.sendDefault(logger, false, 3);
        }
        // This is posted whether or not the user was deleted, so the avatar always becomes
        // clickable again after 600 ms.
        this.view.postDelayed(new AvatarClickResetTask(this.view), 600L);
    }
}
