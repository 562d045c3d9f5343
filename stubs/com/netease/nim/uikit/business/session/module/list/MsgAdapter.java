// Stand-in for com.netease.nim.uikit.business.session.module.list.MsgAdapter of the NetEase NIM UIKit (not served by any registry), with the members that the project calls:
// the message list's adapter: the messages shown, the chat screen type (the app's ChatScreenType) that its view holders
// read, and the position of the bottom message that the list scrolls to.
package com.netease.nim.uikit.business.session.module.list;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, Object> {

    private final List<IMMessage> data;
    private Parcelable chatScreenType;

    public MsgAdapter(List<IMMessage> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public List<IMMessage> getData() {
        return data;
    }

    /** The chat screen type (full screen or the live room's dialog) that the list is shown in. */
    public Parcelable getChatScreenType() {
        return chatScreenType;
    }

    public void setChatScreenType(Parcelable chatScreenType) {
        this.chatScreenType = chatScreenType;
    }

    /** The position of the bottom message, or RecyclerView.NO_POSITION while there is none. */
    public int getBottomDataPosition() {
        return data.isEmpty() ? RecyclerView.NO_POSITION : data.size() - 1;
    }
}
