// Stand-in for com.netease.nimlib.robot.RobotInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a robot account read from a sync or info reply's property map.
package com.netease.nimlib.robot;

import com.netease.nimlib.push.packet.model.PushPacket;

public class RobotInfo extends com.netease.nimlib.sdk.robot.model.NimRobotInfo {

    /** The property tags of a robot record. */
    static final int TAG_ACCOUNT = 1, TAG_BOT_ID = 2, TAG_TIME_TAG = 3, TAG_UPDATE_TIME = 4;

    private String account;
    private String botId;
    private long timeTag;
    private long updateTime;

    private static RobotInfo read(com.netease.nimlib.push.packet.model.PushPacket props) {
        RobotInfo info = new RobotInfo();
        info.account = props.getString(TAG_ACCOUNT);
        info.botId = props.getString(TAG_BOT_ID);
        info.timeTag = props.getLong(TAG_TIME_TAG);
        info.updateTime = props.getLong(TAG_UPDATE_TIME);
        return info;
    }

    public static com.netease.nimlib.robot.RobotInfo fromPacket(PushPacket pushPacket) {
        return read(pushPacket);
    }

    public static com.netease.nimlib.robot.RobotInfo fromPacket(com.netease.nimlib.push.packet.body.PushPacket pushPacket) {
        return read(pushPacket);
    }

    public String getAccount() {
        return account;
    }

    public CharSequence getBotId() {
        return botId;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public static com.netease.nimlib.robot.RobotInfo parse(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return read(pushPacket);
    }
}
