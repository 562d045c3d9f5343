// Stand-in for com.netease.nimlib.biz.e.l.OwnerMemberNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.push.packet.property.PushPacket;

public class OwnerMemberNotice extends com.netease.nimlib.biz.response.BizPacket {

    public PushPacket getMemberInfo() {
        return null;
    }

    public PushPacket getOwnerInfo() {
        return null;
    }
}
