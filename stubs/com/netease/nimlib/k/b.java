// draft: generated from the call sites
// Stand-in for com.netease.nimlib.k.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.k;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import java.util.ArrayList;

public class b {

    public static void a(CustomNotification notification) {
    }

    public static void a(SystemMessage systemMessage) {
    }

    public static void b(Object object) {
    }

    public static void d(ArrayList<TeamMessageReceipt> receiptList) {
    }
}
