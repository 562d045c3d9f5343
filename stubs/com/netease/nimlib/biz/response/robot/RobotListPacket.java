// Stand-in for com.netease.nimlib.biz.response.robot.RobotListPacket of the NetEase NIM IM SDK (not served by any registry),
// with the members that the project calls: a chat room's answer listing its robots, one property packet each
// (none arrive here, as no server answers).
package com.netease.nimlib.biz.response.robot;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.ArrayList;
import java.util.List;

public class RobotListPacket extends BizPacket {
    private final List<PushPacket> robots = new ArrayList<>();

    public List<PushPacket> getRobots() {
        return robots;
    }
}
