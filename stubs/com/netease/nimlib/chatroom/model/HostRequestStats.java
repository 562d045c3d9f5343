// Stand-in for com.netease.nimlib.chatroom.model.HostRequestStats of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.model;

public class HostRequestStats {

    public HostRequestStats() {
    }

    public void record(boolean cdnSuccess, int consumeTime) {
    }
}
