// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.view.View.OnLongClickListener;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

public class MsgViewHolderBase {
    public View alertButton;
    public Object context;
    public OnLongClickListener longClickListener;
    public NIMMessage message;
    public View progressBar;

    public MsgViewHolderBase() {
    }

    public MsgViewHolderBase(Object object) {
    }

    public boolean isShowHeadImage() {
        return false;
    }

    public int getContentResId() {
        return 0;
    }

    public void inflateContentView() {
    }

    public boolean isMiddleItem() {
        return false;
    }

    public void bindContentView() {
    }

    public View findViewById(int hh8) {
        return null;
    }

    public static void g(com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase msgViewHolderBase, View view) {
    }

    public boolean isReceivedMessage() {
        return false;
    }
}
