// Stand-in for com.netease.nimlib.biz.response.user.SpecialTagSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.List;

public class SpecialTagSyncResponse extends com.netease.nimlib.biz.e.BizPacket {

    public List<PushPacket> getTags() {
        return null;
    }

    public Object getTimeTag() {
        return null;
    }
}
