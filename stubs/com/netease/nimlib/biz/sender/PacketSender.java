// Stand-in for com.netease.nimlib.biz.sender.PacketSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.sender;

import com.netease.nimlib.biz.task.RequestTask;

public class PacketSender {
    private static PacketSender instance;

    public static com.netease.nimlib.biz.sender.PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    public void send(RequestTask task) {
    }
}
