// Stand-in for the NIM IM SDK's ChatRoomMessageImpl (not served by any registry): the room message
// object, with the fields that the project's chat-room code reads and writes.
package com.netease.nimlib.chatroom.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

public class ChatRoomMessageImpl extends IMMessageImpl implements ChatRoomMessage {
    private ChatRoomMessageExtension extension;
    private CustomChatRoomMessageConfig chatRoomConfig;
    private String notifyTargetTags;
    private String toAccounts;
    private boolean highPriority;
    private Boolean needHighPriorityMsgAck;
    private boolean clientAntiSpam;
    private Double locX;
    private Double locY;
    private Double locZ;

    public ChatRoomMessageImpl() {
        setSessionType(SessionTypeEnum.ChatRoom);
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension;
    }

    @Override
    public CustomChatRoomMessageConfig getChatRoomConfig() {
        return chatRoomConfig;
    }

    @Override
    public void setChatRoomConfig(CustomChatRoomMessageConfig config) {
        this.chatRoomConfig = config;
    }

    public void setMsgType(int value) {
        setMsgType(MsgTypeEnum.typeOfValue(value));
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }

    /** The accounts that a directed room message goes to (JSON array text); null for everyone. */
    public String getToAccounts() {
        return toAccounts;
    }

    public void setToAccounts(String toAccounts) {
        this.toAccounts = toAccounts;
    }

    public boolean isHighPriorityMessage() {
        return highPriority;
    }

    public void setHighPriorityMessage() {
        this.highPriority = true;
    }

    public Boolean isNeedHighPriorityMsgAck() {
        return needHighPriorityMsgAck;
    }

    public void setNeedHighPriorityMsgAck(boolean need) {
        this.needHighPriorityMsgAck = need;
    }

    public boolean getClientAntiSpam() {
        return clientAntiSpam;
    }

    public Double getLocX() {
        return locX;
    }

    public Double getLocY() {
        return locY;
    }

    public Double getLocZ() {
        return locZ;
    }

    /** A copy for another device in the room. */
    public ChatRoomMessageImpl copyForRoom() {
        ChatRoomMessageImpl m = new ChatRoomMessageImpl();
        m.setUuid(getUuid());
        m.setServerId(getServerId());
        m.setSessionId(getSessionId());
        m.setFromAccount(getFromAccount());
        m.setFromClientType(getFromClientType());
        m.setMsgType(getMsgType());
        m.setSubtype(getSubtype());
        m.setStatus(getStatus());
        m.setDirect(getDirect());
        m.setContent(getContent());
        m.setTime(getTime());
        if (getMsgType() != MsgTypeEnum.custom) {
            m.setAttachment(getAttachment());
        }
        m.setAttachStr(getAttachStr(true));
        m.setAttachStatus(getAttachStatus());
        m.setRemoteExtension(getRemoteExtension());
        m.setCallbackExtension(getCallbackExtension());
        m.extension = extension;
        m.chatRoomConfig = chatRoomConfig;
        m.notifyTargetTags = notifyTargetTags;
        m.toAccounts = toAccounts;
        m.highPriority = highPriority;
        return m;
    }
}
