// Stand-in for com.netease.nimlib.biz.response.robot.RobotListPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.robot;

import com.netease.nimlib.push.packet.marshal.PushPacket;
import java.util.List;

public class RobotListPacket {

    public int getCode() {
        return 0;
    }

    public List<PushPacket> getRobots() {
        return null;
    }
}
