// Stand-in for com.netease.nimlib.robot.RobotDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.robot;

import java.util.ArrayList;
import java.util.List;

// The robots synced, kept in memory.
public class RobotDBHelper {

    private static final ArrayList<RobotInfo> ROBOTS = new ArrayList<>();

    public static List<RobotInfo> queryAllRobotInfo(boolean bValue) {
        synchronized (ROBOTS) {
            return new ArrayList<>(ROBOTS);
        }
    }

    public static void saveRobotInfo(ArrayList<RobotInfo> robotInfos) {
        if (robotInfos == null) {
            return;
        }
        synchronized (ROBOTS) {
            for (RobotInfo info : robotInfos) {
                // A robot saved again replaces the one of the same account.
                ROBOTS.removeIf(old -> old.getAccount() != null && old.getAccount().equals(info.getAccount()));
                ROBOTS.add(info);
            }
        }
    }
}
