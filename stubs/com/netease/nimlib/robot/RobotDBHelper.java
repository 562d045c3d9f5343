// draft: generated from the call sites
// Stand-in for com.netease.nimlib.robot.RobotDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.robot;

import java.util.ArrayList;
import java.util.List;

public class RobotDBHelper {

    public static List<RobotInfo> queryAllRobotInfo(boolean bValue) {
        return null;
    }

    public static void saveRobotInfo(ArrayList<RobotInfo> robotInfos) {
    }
}
