/*
 * Applies a robot info sync reply. Every record is converted to a RobotInfo and saved to the robot
 * database, and listeners are told which robots changed. A record with an empty bot id is reported
 * by its account as removed; any other record is reported as an updated robot. The largest update
 * time among the records is stored in Settings2 as the robot sync timestamp.
 */
package com.netease.nimlib.biz.robot;

import android.text.TextUtils;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.g.MsgCollectionResponse;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.push.packet.body.PushPacket;
import com.netease.nimlib.robot.RobotDBHelper;
import com.netease.nimlib.robot.RobotInfo;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotChangedNotify;

import java.util.ArrayList;
import java.util.List;

public class RobotInfoHandler extends ResponseHandler {

    @Override
    public void onResponse(BizPacket packet) {
        MsgCollectionResponse response = (MsgCollectionResponse) packet;


        List<PushPacket> records = response.getRecords();

        ArrayList<RobotInfo> robotInfos = new ArrayList<>(records.size());
        ArrayList<NimRobotInfo> resultInfos = new ArrayList<>(records.size());
        ArrayList<String> removeResults = new ArrayList<>(records.size());

        // Running maximum of update times: records with times 3, 7 and 5 leave 7.
        long timestamp = 0;
        for (PushPacket pushPacket : records) {
            RobotInfo robotInfo = RobotInfo.fromPacket(pushPacket);
            if (robotInfo.getUpdateTime() > timestamp) {
                timestamp = robotInfo.getUpdateTime();
            }
            robotInfos.add(robotInfo);
            if (TextUtils.isEmpty(robotInfo.getBotId())) {
                removeResults.add(robotInfo.getAccount());
            } else {
                resultInfos.add(robotInfo);
            }
        }

        if (robotInfos.size() > 0) {
            RobotDBHelper.saveRobotInfo(robotInfos);
        }

        // Written on every reply. With no records it stores 0, and a change notification with two
        // empty lists is still sent.
        Settings2.setRobotTimestamp(timestamp);
        EventNotifier.notifyRobotChanged(new RobotChangedNotify(resultInfos, removeResults));
    }

}
