// Stand-in for com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.model.PushPacket;

public class RoamMsgHasMoreOption {

    public RoamMsgHasMoreOption(PushPacket pushPacket) {
    }
}
