// Stand-in for com.netease.nimlib.k.b of the NetEase NIM IM SDK (not served by any registry):
// hands received notifications to the observers registered on this device (NIMClient's LocalClient).
package com.netease.nimlib.k;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.standin.LocalClient;
import java.util.ArrayList;

public class b {
    public static final String RECEIVE_SYSTEM_MSG = "SystemMessageObserver/observeReceiveSystemMsg";
    public static final String SYSTEM_UNREAD_COUNT = "SystemMessageObserver/observeUnreadCountChange";
    public static final String REVOKE_RECORD = "MsgServiceObserve/observeRevokeMessage";

    private static void notify(String key, Object event) {
        LocalClient client = NIMClient.getClient();
        if (client != null) {
            client.notify(key, event);
        }
    }

    public static void a(CustomNotification notification) {
        notify(LocalClient.CUSTOM_NOTIFICATION, notification);
    }

    public static void a(SystemMessage systemMessage) {
        notify(RECEIVE_SYSTEM_MSG, systemMessage);
    }

    /** Publishes the number of unread system messages. */
    /** A revoked-message record pushed by the server goes to the revoke observers. */
    public static void a(com.netease.nimlib.session.s revokeRecord) {
        notify(REVOKE_RECORD, revokeRecord);
    }

    public static void a(int unreadCount) {
        notify(SYSTEM_UNREAD_COUNT, unreadCount);
    }

    public static void b(Object object) {
    }

    public static void d(ArrayList<TeamMessageReceipt> receiptList) {
    }
}
