// Stand-in for the NIM IM SDK's EnterChatRoomData (not served by any registry): what a device gives
// to enter a room: the room, how it shows itself there, and for independent mode its own account.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.auth.ChatRoomAuthProvider;
import com.netease.nimlib.sdk.chatroom.ChatRoomIndependentCallback;

import java.io.Serializable;
import java.util.Map;

public class EnterChatRoomData implements Serializable {
    private final String roomId;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;
    private Map<String, Object> notifyExtension;
    private String tags;
    private String notifyTargetTags;
    private String loginExt;
    private Integer loginAuthType;
    private String appKey;
    private AntiSpamConfig antiSpamConfig;
    private ChatRoomSpatialLocation spatialLocation;
    private ChatRoomAuthProvider chatRoomAuthProvider;
    private boolean independentMode;
    private ChatRoomIndependentCallback independentModeCallback;
    private String account;
    private String token;
    private boolean anonymousMode;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isValid() {
        return roomId != null && !roomId.isEmpty();
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public Map<String, Object> getNotifyExtension() {
        return notifyExtension;
    }

    public void setNotifyExtension(Map<String, Object> notifyExtension) {
        this.notifyExtension = notifyExtension;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }

    public String getLoginExt() {
        return loginExt;
    }

    public void setLoginExt(String loginExt) {
        this.loginExt = loginExt;
    }

    public Integer getLoginAuthType() {
        return loginAuthType;
    }

    public void setLoginAuthType(Integer loginAuthType) {
        this.loginAuthType = loginAuthType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public AntiSpamConfig getAntiSpamConfig() {
        return antiSpamConfig;
    }

    public void setAntiSpamConfig(AntiSpamConfig antiSpamConfig) {
        this.antiSpamConfig = antiSpamConfig;
    }

    public ChatRoomSpatialLocation getChatRoomSpatialLocation() {
        return spatialLocation;
    }

    public void setChatRoomSpatialLocation(ChatRoomSpatialLocation spatialLocation) {
        this.spatialLocation = spatialLocation;
    }

    public ChatRoomAuthProvider getChatRoomAuthProvider() {
        return chatRoomAuthProvider;
    }

    public void setChatRoomAuthProvider(ChatRoomAuthProvider chatRoomAuthProvider) {
        this.chatRoomAuthProvider = chatRoomAuthProvider;
    }

    /** Enters with its own account and token, without the IM login; anonymous shows no account. */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token, boolean anonymous) {
        this.independentMode = true;
        this.independentModeCallback = callback;
        this.account = account;
        this.token = token;
        this.anonymousMode = anonymous;
    }

    public boolean isIndependentMode() {
        return independentMode;
    }

    public ChatRoomIndependentCallback getIndependentModeCallback() {
        return independentModeCallback;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public boolean isAnonymousMode() {
        return anonymousMode;
    }
}
