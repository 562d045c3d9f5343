/*
 * Opens the live screen for an intent that carries an IM message under the decoded extra key, and
 * reports an Outcome under a fixed handler name. The target is normally the message's session id.
 * It becomes the attachment's agent id only when three conditions hold: the attachment is a
 * CallAttachment, the user is not an allowed interviewee, and the agent id is non-empty. Intents
 * without the extra return an Outcome with handled false.
 */
package app.notification;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.draw.AppUtils;

import app.chat.attach.CallAttachment;

import message.MessageType;

import app.gift7.ChatSource;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.coroutines.Continuation;

import app.ui.resource.ServiceLocator;

import app.config13.Logger2;

import app.push.NotificationHandler;
import app.push.Outcome;

import text.StringDecoder;

public final class ChatStartNotificationHandler implements NotificationHandler {
    @Override
    public final Object handleIntent(AppCompatActivity activity, Intent intent, boolean launched, Continuation continuation) {
        boolean handled;
        if (intent.hasExtra(StringDecoder.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco"))) {
            IMMessage iMMessage = (IMMessage) intent.getSerializableExtra(StringDecoder.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco"));
            // Removing the extra means a second pass over the same intent finds nothing and
            // reports handled false.
            intent.removeExtra(StringDecoder.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco"));
            String sessionId = iMMessage.getSessionId();
            if (iMMessage.getAttachment() instanceof CallAttachment) {
                CallAttachment callAttachment = (CallAttachment) iMMessage.getAttachment();
                if (!AppUtils.isAllowedInterviewee()) {
                    String agentId = callAttachment.getAgentId();
                    if (agentId != null && agentId.length() != 0) {
                        sessionId = callAttachment.getAgentId();
                    }
                }
            }
            ServiceLocator.startLiveScreen(activity, sessionId, MessageType.Notification, ChatSource.Notification, null, 48);
            handled = true;
        } else {
            handled = false;
        }
        String str = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("mStartChatNotificationIntentFc"), StringDecoder.decode("ntext co") + activity + StringDecoder.decode("esult  r") + handled);
        // Returned directly without suspending; the continuation argument is never used.
        return new Outcome(StringDecoder.decode("m_start_chatfc"), handled);
    }
}
