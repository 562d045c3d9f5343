/*
 * Callback for the first load of a chat message list. It scans the loaded messages from newest to
 * oldest. For each message sent by someone other than the current user, it reads call channel keys
 * from the remote extension and reports a session to CallEventTracker with the sender and message
 * time. onLoadPre does nothing.
 */
package app.chat3;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import analytics.CallEventTracker;
import channel.CallChannelKeys;
import kotlin.jvm.internal.Intrinsics;
import app.user3.UserManager;

import java.util.LinkedHashMap;
import java.util.List;

public final class FirstLoadMessageCallback implements MessageListPanelEx.FirstLoadCallback {
    @Override
    public final void onLoadPre(List<IMMessage> list) {
    }

    @Override
    public final void onLoad(List<IMMessage> list) {
        int i = ChatFragment.DEFAULT_INDEX;
        this.fragment.getClass();

        // A null list is handled like an empty one, and nothing is reported.
        if (list != null) {
            // walk from the newest message back, skipping the user's own messages
            for (int i2 = list.size() - 1; -1 < i2; i2--) {
                IMMessage message = list.get(i2);
                String fromAccount = message.getFromAccount();
                if (!Intrinsics.areEqual(UserManager.getUid(), fromAccount)) {
                    if (message.getRemoteExtension() == null) {
                        // This returns rather than continues, so the scan ends at the first
                        // foreign message without a remote extension and older messages are not
                        // examined.
                        return;
                    }
                    Object obj = message.getRemoteExtension().get(CallChannelKeys.KeyWay.getKey());
                    Object obj2 = message.getRemoteExtension().get(CallChannelKeys.KeyTag.getKey());
                    Object obj3 = message.getRemoteExtension().get(CallChannelKeys.KeyEvent.getKey());
                    if (obj instanceof String) {
                        String way = (String) obj;
                    }
                    if (obj2 instanceof String) {
                        String tag = (String) obj2;
                    }
                    if (obj3 instanceof String) {
                        String event = (String) obj3;
                    }
                    LinkedHashMap linkedHashMap = CallEventTracker.pendingCalls;
                    String fromAccount2 = message.getFromAccount();
                    UserManager.getUid();
                    message.getMsgType().name();
                    message.getUuid();
                    // Only the sender account and message time reach the tracker. For example,
                    // three foreign messages with extensions give three reportSession calls,
                    // newest first.
                    CallEventTracker.reportSession(fromAccount2, message.getTime());
                }
            }
        }
    }

    public final ChatFragment fragment;

    public FirstLoadMessageCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
