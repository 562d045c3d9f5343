// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.property.PushPacket;

public class UserInfo {

    public static Object parse(PushPacket userInfo) {
        return null;
    }
}
