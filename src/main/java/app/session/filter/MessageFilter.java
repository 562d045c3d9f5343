/*
 * Decides which IM messages stay in the session message list. A message with a CallAttachment is
 * kept only when its action is 3 or it is marked as coming from the service. Messages with
 * CallAttachment2 or ChatMsgAttachment are dropped, and every other message, including null, is
 * kept.
 */
package app.session.filter;

import com.netease.nim.uikit.business.session.module.list.FilterList;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.attach.CallAttachment;
import app.chat.attach.CallAttachment2;
import app.chat.attach.ChatMsgAttachment;

public final class MessageFilter implements FilterList.IFilter {
    public static final MessageFilter INSTANCE = new MessageFilter();

    @Override
    public final boolean isValid(final Object o) {
        IMMessage message = (IMMessage) o;
        if (message != null) {
            if (message.getAttachment() instanceof CallAttachment) {
                // Example: a CallAttachment with action 1 that is not from the service is hidden;
                // the same one with action 3 is shown.
                return ((CallAttachment) message.getAttachment()).getAction() == 3
                        || ((CallAttachment) message.getAttachment()).isFromService();
            }
            return !(message.getAttachment() instanceof CallAttachment2)
                    && !(message.getAttachment() instanceof ChatMsgAttachment);
        }
        return true;
    }
}
