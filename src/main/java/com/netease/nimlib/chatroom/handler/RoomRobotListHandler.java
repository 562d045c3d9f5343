/*
 * Turns a type 16 robot list response into a list of RobotInfo and dispatches it; responses with
 * any other type are ignored.
 */
package com.netease.nimlib.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.robot.RobotListPacket;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.robot.RobotInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomRobotListHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.getType() == 16) {
            RobotListPacket packet = (RobotListPacket) response;
            List<RobotInfo> data = new ArrayList<>();
            // Any response code other than 200 dispatches an empty list, not null. Robots with an
            // empty bot id are skipped; for example, three packets with one blank id give two
            // entries.
            if (packet.getResponseCode() == 200) {
                List<PushPacket> robots = packet.getRobots();
                for (PushPacket pushPacket : robots) {
                    RobotInfo robotInfo = RobotInfo.fromPacket(pushPacket);
                    if (!TextUtils.isEmpty(robotInfo.getBotId())) {
                        data.add(robotInfo);
                    }
                }
            }
            dispatch(packet, data);
        }
    }
}
