// Stand-in for com.netease.nimlib.plugin.interact.IChatRoomInteract of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.biz.task.RequestTask;

public class IChatRoomInteract {

    public void addSendTask(RequestTask task, String key) {
    }

    public String getRoomIdByAppKey(String contentKey) {
        return null;
    }

    public boolean independent(String key) {
        return false;
    }

    public void sendRequest(String contentKey, Object request) {
    }
}
