/*
 * Handles type 16 robot sync responses: on success it saves the received robots and advances the
 * stored time tag, then reports the full stored robot list to the caller.
 */
package com.netease.nimlib.biz.sync;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.user.RobotSyncResponse;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.robot.RobotDBHelper;
import com.netease.nimlib.robot.RobotInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyncRobotHandler extends ResponseHandler {
    @Override // com.netease.nimlib.biz.handler.ResponseHandler
    public void handle(BizPacket bizPacket) {
        if (bizPacket.getType() != 16) {
            return;
        }
        RobotSyncResponse response = (RobotSyncResponse) bizPacket;
        ArrayList<RobotInfo> arrayList = new ArrayList<>();
        if (response.getResponseCode() == 200) {
            // Starts from the stored tag so it can only move forward: with 100 stored, robots
            // tagged 90 and 150 store 150, while a lone robot at 90 leaves 100.
            long maxTimeTag = Settings2.getRobotTimeTag();
            Iterator<PushPacket> it = response.getRobots().iterator();
            while (it.hasNext()) {
                RobotInfo robotInfo = RobotInfo.parse(it.next());
                arrayList.add(robotInfo);
                if (robotInfo.getTimeTag() > maxTimeTag) {
                    maxTimeTag = robotInfo.getTimeTag();
                }
            }
            if (arrayList.size() > 0) {
                RobotDBHelper.saveRobotInfo(arrayList);
            }
            Settings2.setRobotTimeTag(maxTimeTag);
        }
        // Runs on failure too, so the caller always gets the stored robots; a null query result
        // stays null, otherwise a copy is passed on.
        List<RobotInfo> queryAllRobotInfo = RobotDBHelper.queryAllRobotInfo(true);
        notifyResult(bizPacket, queryAllRobotInfo == null ? null : new ArrayList(queryAllRobotInfo));
    }
}
