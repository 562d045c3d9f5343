// Part of the NIM IM SDK stand-in (no registry serves the SDK): MsgServiceObserve of one device.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

final class LocalMsgServiceObserve implements MsgServiceObserve {
    private final LocalClient client;

    LocalMsgServiceObserve(LocalClient client) {
        this.client = client;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        client.observe(LocalClient.RECEIVE_MESSAGE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        client.observe(LocalClient.MSG_STATUS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        client.observe(LocalClient.RECENT_CONTACT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        client.observe(LocalClient.RECENT_DELETED, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        client.observe(LocalClient.CUSTOM_NOTIFICATION, observer, register);
    }
}
