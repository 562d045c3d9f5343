// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.w of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class w {

    public static boolean a(String sessionId, SessionTypeEnum sessionType, Object object) {
        return false;
    }

    public static void b(String sessionId, SessionTypeEnum sessionType, Object time) {
    }

    public static void c(Object sessionId, Object sessionType) {
    }
}
