// Stand-in for com.netease.nim.uikit.business.session.module.list.MessageListPanelEx of the NetEase NIM IM UIKit (not served by any registry):
// the chat screen's message list, kept in memory (sent and updated messages; the load callbacks hear of each change) and shown on the
// list's view as plain rows (sender and text), with the members that the project calls.
package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {

    private final List<IMMessage> msgList = new ArrayList<>();

    private final List<MsgLoadCallback> msgLoadCallbacks = new ArrayList<>();

    private Container container;
    private IMMessage anchor;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public MessageListPanelEx() {
    }

    /**
     * The app's form: the session's container, the list's view, the message to open at, and the
     * app's list style, item decoration, screen type, view-holder factory, item action and filter.
     * The list is kept in memory and shown on the view, one plain row a message; the decoration is
     * put on the view, the rest is kept as given.
     */
    public MessageListPanelEx(Container container, RecyclerView recyclerView, IMMessage anchor,
                              boolean recordOnly, boolean remote, Object listStyle,
                              RecyclerView.ItemDecoration decorator, Object screenType,
                              Object viewHolderFactory, Object listAction, Object listFilter) {
        this.container = container;
        this.anchor = anchor;
        if (recyclerView != null && decorator != null) {
            recyclerView.addItemDecoration(decorator);
        }
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            adapter = new RowAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    /** One row a message: its sender and its text. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(16, 8, 16, 8);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IMMessage message = msgList.get(position);
            ((TextView) holder.itemView).setText(message.getFromAccount() + ": " + message.getContent());
        }

        @Override
        public int getItemCount() {
            return msgList.size();
        }
    }

    public static void T(com.netease.nim.uikit.business.session.module.list.MessageListPanelEx messageListPanelEx) {
    }

    public void deleteItem(IMMessage message, boolean bValue) {
        msgList.remove(message);
        notifyMsgLoad();
    }

    public void deleteItems(List<IMMessage> list, boolean bValue) {
        msgList.removeAll(list);
        notifyMsgLoad();
    }

    public static void g(com.netease.nim.uikit.business.session.module.list.MessageListPanelEx messageListPanelEx) {
    }

    public List<IMMessage> getMsgList() {
        return msgList;
    }

    public void addMsgLoadCallback(MsgLoadCallback callback) {
        msgLoadCallbacks.add(callback);
    }

    public void removeMsgLoadCallback(MsgLoadCallback callback) {
        msgLoadCallbacks.remove(callback);
    }

    private void notifyMsgLoad() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        for (MsgLoadCallback callback : new ArrayList<>(msgLoadCallbacks)) {
            callback.onLoad(msgList);
        }
    }

    /** Nothing is fetched from a server here: the first load hands the kept list to the first-load callback once. */
    public void loadMessage() {
        FirstLoadCallback callback = firstLoadCallback;
        if (callback != null) {
            firstLoadCallback = null;
            callback.onLoadPre(msgList);
            callback.onLoad(msgList);
        }
    }

    public void onMsgSend(IMMessage message) {
        msgList.add(message);
        notifyMsgLoad();
    }

    public void onMsgUpdate(IMMessage message) {
    }

    /** A batch received from the peer joins the list. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (message != null) {
                msgList.add(message);
            }
        }
        notifyMsgLoad();
    }

    /** A locally built message (the chat's profile card) put at the head of the list. */
    public void appendMessageFront(IMMessage message) {
        msgList.add(0, message);
        notifyMsgLoad();
    }

    /** The oldest message of the list, or null when it is empty. */
    public IMMessage getFirstMessage() {
        return msgList.isEmpty() ? null : msgList.get(0);
    }

    /** The newest message of the list, or null when it is empty. */
    public IMMessage getLatestMessage() {
        return msgList.isEmpty() ? null : msgList.get(msgList.size() - 1);
    }

    private FirstLoadCallback firstLoadCallback;

    public void setFirstLoadCallBack(FirstLoadCallback callback) {
        this.firstLoadCallback = callback;
    }

    /** Scrolling and the lifecycle calls change nothing here. */
    public void scrollToBottom() {
    }

    public void doScrollToBottom() {
    }

    public void refreshMessageList() {
        notifyMsgLoad();
    }

    /** The message at the position changed in place (its attachment was replaced): the load callbacks hear of it. */
    public void notifyItemChanged(int position) {
        notifyMsgLoad();
    }

    /** A back press on the chat screen: the list has nothing of its own to close, so it does not consume it. */
    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
    }

    public void onDestroy() {
        msgLoadCallbacks.clear();
    }

    /** Hears of the list after each change. */
    public static interface MsgLoadCallback {

        void onLoad(List<IMMessage> list);
    }

    /** Sees the list and a batch of new messages before they are shown, and may drop some of the batch. */
    public static interface MessageFilter {

        void onFilter(List<IMMessage> messages, List<IMMessage> newMessages);
    }

    public static interface FirstLoadCallback {

        void onLoadPre(List<IMMessage> list);

        void onLoad(List<IMMessage> list);
    }
}
