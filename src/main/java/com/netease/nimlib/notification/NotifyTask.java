/*
 * Describes one ack-handling task: a type fixed at construction and an optional list of session
 * acks set afterwards. ExpandNotificationStrategy reads type 0 as cancel-all and type 2 as
 * cancel-acknowledged.
 */
package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

/**
 * 消息通知中 ack 任务
 * */
public class NotifyTask {
    private final int type;
    /**
     * Null until setAckInfos is called. The list is stored by reference.
     */
    private List<SessionAckInfo> ackInfos;

    public NotifyTask(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setAckInfos(List<SessionAckInfo> list) {
        this.ackInfos = list;
    }

    public List<SessionAckInfo> getAckInfos() {
        return ackInfos;
    }
}
