// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.business.session.module.list.MessageListPanelEx of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {

    public static void T(com.netease.nim.uikit.business.session.module.list.MessageListPanelEx messageListPanelEx) {
    }

    public void deleteItem(IMMessage message, boolean bValue) {
    }

    public void deleteItems(ArrayList<IMMessage> list, boolean bValue) {
    }

    public static void g(com.netease.nim.uikit.business.session.module.list.MessageListPanelEx messageListPanelEx) {
    }

    public List<IMMessage> getMsgList() {
        return null;
    }

    public void loadMessage() {
    }

    public void onMsgSend(IMMessage message) {
    }

    public void onMsgUpdate(IMMessage message) {
    }

    public static interface FirstLoadCallback {

        void onLoadPre(List<IMMessage> list);

        void onLoad(List<IMMessage> list);
    }
}
