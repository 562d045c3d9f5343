// Stand-in for com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class TeamMsgAckInfo {

    public TeamMsgAckInfo(Object sessionId, Object uuid, Object ackAccidList, Object mode) {
    }

    public TeamMsgAckInfo(Object object, Object object1, Object object2, Object object3, Object object4) {
    }
}
