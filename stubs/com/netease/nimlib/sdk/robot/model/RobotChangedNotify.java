// Stand-in for com.netease.nimlib.sdk.robot.model.RobotChangedNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.robot.model;

import java.util.ArrayList;

public class RobotChangedNotify {

    public RobotChangedNotify(ArrayList<NimRobotInfo> resultInfos, ArrayList<String> removeResults) {
    }
}
