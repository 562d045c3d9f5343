/*
 * Handles a tap on a row's name. It runs the deleted-user check on the session id, then makes the
 * same startLiveScreen call as the info-line listener with the same arguments. It re-enables the
 * name view 600 ms later.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import message.MessageType;
import app.ui.resource.ServiceLocator;
import app.gift7.ChatSource;

public final class CallHistoryNameClickListener implements View.OnClickListener {
    public final View view;
    public final ConversationAdapter adapter;
    public final IMMessage message;
    public final Context context;

    public CallHistoryNameClickListener(TextView textView, ConversationAdapter adapter,
                                        IMMessage iMMessage, Context context) {
        this.view = textView;
        this.adapter = adapter;
        this.message = iMMessage;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The view stays off for the 600 ms debounce window, and CallHistoryResetTask turns it
        // back on.
        this.view.setClickable(false);
        IMMessage iMMessage = this.message;
        String userId = iMMessage.getSessionId();
        if (!ConversationAdapter.isUserDeleted(this.adapter, userId)) {
            ServiceLocator.startLiveScreen(this.context, this.message.getSessionId(), MessageType.CallHis,
                    ChatSource.CallHis, null, 48);
        }
        this.view.postDelayed(new CallHistoryResetTask(this.view), 600L);
    }
}
