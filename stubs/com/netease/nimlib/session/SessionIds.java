// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionIds of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionIds {

    public static int countUnread(String sessionId, SessionTypeEnum sessionType) {
        return 0;
    }

    public static long getValue(String string, SessionTypeEnum sessionTypeEnum) {
        return 0;
    }
}
