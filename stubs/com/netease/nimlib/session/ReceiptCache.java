// Stand-in for com.netease.nimlib.session.ReceiptCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import java.util.List;

public class ReceiptCache {
    private static ReceiptCache instance;

    public static com.netease.nimlib.session.ReceiptCache getInstance() {
        if (instance == null) {
            instance = new ReceiptCache();
        }
        return instance;
    }

    public void updateReceipts(List<SessionItem> validItems) {
    }

    public void updateSendReceipt(MessageReceipt receipt) {
    }
}
