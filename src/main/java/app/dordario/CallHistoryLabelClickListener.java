/*
 * Handles a tap on a row's info line. If the session's cached profile is not marked deleted, it
 * calls ServiceLocator.startLiveScreen for that session with the CallHis message type and chat
 * source. In every case it re-enables the view 600 ms later.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import message.MessageType;
import app.ui.resource.ServiceLocator;
import app.gift7.ChatSource;

public final class CallHistoryLabelClickListener implements View.OnClickListener {
    public final View view;
    public final ConversationAdapter adapter;
    public final IMMessage message;
    public final Context context;

    public CallHistoryLabelClickListener(TextView textView, ConversationAdapter adapter,
                                         IMMessage iMMessage, Context context) {
        this.view = textView;
        this.adapter = adapter;
        this.message = iMMessage;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        IMMessage iMMessage = this.message;
        String uid = iMMessage.getSessionId();
        if (!ConversationAdapter.isUserDeleted(this.adapter, uid)) {
            ServiceLocator.startLiveScreen(this.context, this.message.getSessionId(), MessageType.CallHis,
                    ChatSource.CallHis, null, 48);
        }
        // Re-enabling is posted even when the deleted-user check stopped the action; without it
        // the label would stay unclickable.
        this.view.postDelayed(new CallHistoryLabelResetTask(this.view), 600L);
    }
}
