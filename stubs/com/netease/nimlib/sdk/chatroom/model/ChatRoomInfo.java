// Stand-in for the NIM IM SDK's ChatRoomInfo (not served by any registry): a chat room's info.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

public class ChatRoomInfo implements Serializable {
    private String roomId;
    private String name;
    private String announcement;
    private String broadcastUrl;
    private String creator;
    private Map<String, Object> extension;
    private int mute;
    private int onlineUserCount;
    private int queueLevel;
    private int validFlag;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public boolean isMute() {
        return mute != 0;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public int getQueueLevel() {
        return queueLevel;
    }

    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }

    public boolean isValid() {
        return validFlag == 1;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }
}
