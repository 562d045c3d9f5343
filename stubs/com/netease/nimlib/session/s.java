// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.s of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class s {

    public s(String sessionId, long time, String fromId, String msg, int type, RevokeMsgNotification notification) {
    }
}
