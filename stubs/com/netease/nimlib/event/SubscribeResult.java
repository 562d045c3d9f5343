// Stand-in for com.netease.nimlib.event.SubscribeResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event;

import com.netease.nimlib.push.packet.model.PushPacket;

public class SubscribeResult extends com.netease.nimlib.sdk.event.model.EventSubscribeResult {

    public SubscribeResult(PushPacket packet) {
    }
}
