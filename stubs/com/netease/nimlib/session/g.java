// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.biz.e.k.ad;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import java.util.ArrayList;

public class g {

    public static void a(ad packet) {
    }

    public static CustomNotification a(ArrayList arrayList, String ext) {
        return null;
    }

    public static IMMessageImpl b(c_2 packet, boolean bValue) {
        return null;
    }
}
