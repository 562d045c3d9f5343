package com.netease.nimlib.biz.contact;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import com.netease.nimlib.biz.ContactInfo;
import com.netease.nimlib.biz.e.status.StringListResponse;
import com.netease.nimlib.push.ListenerRegistry;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/** A contact sync reply: each synced account reaches the listener registry. */
public class ContactSyncHandlerTest {

    @Test
    public void syncedAccountsAreRegistered() throws Exception {
        StringListResponse response = new StringListResponse();
        response.parse(new PacketReader(new PacketWriter().putStrings(Collections.singletonList("alice")).toByteArray()));
        new ContactSyncHandler().onResponse(response);
        ContactInfo alice = new ContactInfo();
        alice.setAccount("alice");
        assertTrue(ListenerRegistry.getListeners() != null && ListenerRegistry.getListeners().contains(alice));
        ListenerRegistry.clearListeners();
    }
}
