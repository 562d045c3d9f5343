/*
 * Handles the contact sync reply. When the status is OK and the reply lists accounts, each account
 * string becomes a ContactInfo holding only that account, and the whole list is handed to
 * ListenerRegistry.registerListeners.
 */
package com.netease.nimlib.biz.contact;

import com.netease.nimlib.biz.ContactInfo;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.status.StringListResponse;
import com.netease.nimlib.push.ListenerRegistry;

import java.util.ArrayList;

public class ContactSyncHandler extends ResponseHandler {

    @Override
    public void onResponse(BizPacket packet) {
        StringListResponse response = (StringListResponse) packet;
        if (response.isStatusOk()) {
            if (response.getItems().size() > 0) {
                // Sized to the item count because exactly one ContactInfo is added per account
                // string, duplicates included.
                ArrayList<ContactInfo> contactInfos = new ArrayList<ContactInfo>(response.getItems().size());
                for (String account : response.getItems()) {
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo.setAccount(account);
                    contactInfos.add(contactInfo);
                }
                ListenerRegistry.registerListeners(contactInfos);
            }
        }

        // Reached on every path, including a failed status or an empty list, so the waiting caller
        // is always released with a null result.
        notifyResult(packet, null);
    }

}
