// Stand-in for the NIM IM SDK's recent-contact record (not served by any registry): the
// RecentContact that the in-memory store keeps for one conversation, updated by each message.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class RecentSession3 implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private String fromAccount;
    private String fromNick;
    private String recentMessageId;
    private MsgTypeEnum msgType = MsgTypeEnum.undef;
    private MsgStatusEnum msgStatus = MsgStatusEnum.success;
    private int unreadCount;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private long tag;
    private Map<String, Object> extension;

    public RecentSession3(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes the message as the conversation's last one. */
    public void updateBy(IMMessage message) {
        this.fromAccount = message.getFromAccount();
        this.fromNick = message.getFromNick();
        this.recentMessageId = message.getUuid();
        this.msgType = message.getMsgType();
        this.msgStatus = message.getStatus();
        this.content = message.getContent();
        this.time = message.getTime();
        this.attachment = message.getAttachment();
    }

    /** A copy for handing out, so that holders don't see later changes. */
    public RecentSession3 copy() {
        RecentSession3 r = new RecentSession3(contactId, sessionType);
        r.fromAccount = fromAccount;
        r.fromNick = fromNick;
        r.recentMessageId = recentMessageId;
        r.msgType = msgType;
        r.msgStatus = msgStatus;
        r.unreadCount = unreadCount;
        r.content = content;
        r.time = time;
        r.attachment = attachment;
        r.tag = tag;
        r.extension = extension;
        return r;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
