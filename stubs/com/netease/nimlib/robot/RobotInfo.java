// draft: generated from the call sites
// Stand-in for com.netease.nimlib.robot.RobotInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.robot;

import com.netease.nimlib.push.packet.marshal.PushPacket;

public class RobotInfo extends com.netease.nimlib.sdk.robot.model.NimRobotInfo {

    public static com.netease.nimlib.robot.RobotInfo fromPacket(PushPacket pushPacket) {
        return null;
    }

    public static com.netease.nimlib.robot.RobotInfo fromPacket(com.netease.nimlib.push.packet.body.PushPacket pushPacket) {
        return null;
    }

    public Object getAccount() {
        return null;
    }

    public CharSequence getBotId() {
        return null;
    }

    public long getTimeTag() {
        return 0;
    }

    public long getUpdateTime() {
        return 0;
    }

    public static com.netease.nimlib.robot.RobotInfo parse(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }
}
