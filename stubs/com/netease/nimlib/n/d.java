// Stand-in for com.netease.nimlib.n.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.n;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import java.util.List;

public class d {

    public static void a(List<SessionAckInfo> acks) {
    }
}
