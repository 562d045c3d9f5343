// Stand-in for the NIM IM SDK's IMMessageImpl (not served by any registry): the message object
// behind IMMessage, with the fields that the project's NIM code reads and writes. The in-memory
// server of the stand-in (com.netease.nimlib.standin) stores and delivers it.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage, Cloneable {
    private int messageId;
    private String uuid = UUID.randomUUID().toString();
    private long serverId;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String fromNick;
    private int fromClientType;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private int subtype;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private String attachStr;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String callbackExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private MemberPushOption memberPushOption;
    private NIMAntiSpamOption antiSpamOption;
    private NIMMessageAIConfig aiConfig;
    private int aiErrorCode;
    private MessageRobotInfo robotInfo;
    private MsgThreadOption threadOption;
    private TimeConsumingStatistics timeConsumingStatistics;
    private String modifyAccountId;
    private long modifyTime;
    private long quickCommentUpdateTime;
    private boolean remoteRead;
    private boolean deleted;
    private boolean inBlackList;
    private boolean sessionUpdate = true;
    private int errorCodeOfMessageStatus;
    private String env;
    private String yidunAntiSpamRes;
    private String yidunAntiSpamExt;
    private String yidunAntiCheating;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid != null && uuid.equals(other.getUuid());
    }

    public MessageKey getMessageKey() {
        return new MessageKey(this);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    /** The other side of a P2P message; the team or room id otherwise. */
    public String getReceiverId() {
        if (sessionType == SessionTypeEnum.P2P && direct == MsgDirectionEnum.In) {
            return null;
        }
        return sessionId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getMsgFromNick() {
        return fromNick;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public void setErrorCodeOfMessageStatus(int code) {
        this.errorCodeOfMessageStatus = code;
    }

    public int getErrorCodeOfMessageStatus() {
        return errorCodeOfMessageStatus;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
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
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    /** The attachment's JSON: what it gives for sending (send true) or for storing. */
    public String getAttachStr(boolean send) {
        if (attachment != null) {
            return attachment.toJson(send);
        }
        return attachStr;
    }

    @Override
    public String getAttachStr() {
        return getAttachStr(false);
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public String getRemoteExtensionStr() {
        return toJson(remoteExtension);
    }

    public void setRemoteExtensionStr(String json) {
        this.remoteExtension = fromJson(json);
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public String getPushPayloadStr() {
        return toJson(pushPayload);
    }

    public void setPushPayloadStr(String json) {
        this.pushPayload = fromJson(json);
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    public NIMMessageAIConfig getAIConfig() {
        return aiConfig;
    }

    public void setAIConfig(NIMMessageAIConfig aiConfig) {
        this.aiConfig = aiConfig;
    }

    public int getAIErrorCode() {
        return aiErrorCode;
    }

    public void setAIErrorCode(int aiErrorCode) {
        this.aiErrorCode = aiErrorCode;
    }

    public MessageRobotInfo getRobotInfo() {
        return robotInfo;
    }

    public MsgThreadOption getThreadOption() {
        return threadOption;
    }

    public void setThreadOption(MsgThreadOption threadOption) {
        this.threadOption = threadOption;
    }

    /** A reply in a thread: it carries a thread option. */
    public boolean isThread() {
        return threadOption != null;
    }

    public TimeConsumingStatistics getTimeConsumingStatistics() {
        return timeConsumingStatistics;
    }

    public void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics) {
        this.timeConsumingStatistics = timeConsumingStatistics;
    }

    public String getModifyAccountId() {
        return modifyAccountId;
    }

    public void setModifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getQuickCommentUpdateTime() {
        return quickCommentUpdateTime;
    }

    public void setQuickCommentUpdateTime(long quickCommentUpdateTime) {
        this.quickCommentUpdateTime = quickCommentUpdateTime;
    }

    public boolean hasPulledQuickComment() {
        return quickCommentUpdateTime > 0;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    /** Whether the message updates its session's recent contact (a config may turn it off). */
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getYidunAntiSpamRes() {
        return yidunAntiSpamRes;
    }

    public void setYidunAntiSpamRes(String yidunAntiSpamRes) {
        this.yidunAntiSpamRes = yidunAntiSpamRes;
    }

    public String getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    public void setYidunAntiSpamExt(String yidunAntiSpamExt) {
        this.yidunAntiSpamExt = yidunAntiSpamExt;
    }

    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }

    /** A copy of the message for another holder (the receiver's side of a delivery). */
    public IMMessageImpl copy() {
        IMMessageImpl m = new IMMessageImpl();
        m.uuid = uuid;
        m.serverId = serverId;
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.fromClientType = fromClientType;
        m.msgType = msgType;
        m.subtype = subtype;
        m.status = status;
        m.direct = direct;
        m.content = content;
        m.time = time;
        m.attachment = attachment;
        m.attachStr = getAttachStr(true);
        m.attachStatus = attachStatus;
        m.config = config;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.callbackExtension = callbackExtension;
        m.pushContent = pushContent;
        m.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
        m.memberPushOption = memberPushOption;
        m.antiSpamOption = antiSpamOption;
        m.aiConfig = aiConfig;
        m.threadOption = threadOption;
        m.env = env;
        return m;
    }

    public static String toStringSimple(IMMessageImpl message) {
        if (message == null) {
            return "null";
        }
        return "IMMessage{uuid=" + message.uuid + ", serverId=" + message.serverId + ", session=" + message.sessionType
                + "/" + message.sessionId + ", from=" + message.fromAccount + ", type=" + message.msgType + ", status="
                + message.status + ", time=" + message.time + "}";
    }

    @Override
    public String toString() {
        return toStringSimple(this);
    }

    /** The message as JSON (what a server session list carries as its last message). */
    public static String toJsonString(IMMessageImpl m) {
        try {
            JSONObject o = new JSONObject();
            o.put("uuid", m.uuid);
            o.put("serverId", m.serverId);
            o.put("sessionId", m.sessionId);
            o.put("sessionType", m.sessionType.getValue());
            o.put("from", m.fromAccount);
            o.put("fromNick", m.fromNick);
            o.put("type", m.msgType.getValue());
            o.put("subtype", m.subtype);
            o.put("status", m.status.getValue());
            o.put("direct", m.direct.getValue());
            o.put("content", m.content);
            o.put("time", m.time);
            o.put("attach", m.getAttachStr(false));
            o.put("ext", toJson(m.remoteExtension));
            o.put("callbackExt", m.callbackExtension);
            o.put("pushContent", m.pushContent);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message that toJsonString wrote; null for text that isn't such JSON. */
    public static IMMessageImpl fromJsonString(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            IMMessageImpl m = new IMMessageImpl();
            m.uuid = o.optString("uuid", m.uuid);
            m.serverId = o.optLong("serverId");
            m.sessionId = o.optString("sessionId", null);
            m.sessionType = SessionTypeEnum.typeOfValue(o.optInt("sessionType"));
            m.fromAccount = o.optString("from", null);
            m.fromNick = o.optString("fromNick", null);
            m.msgType = MsgTypeEnum.typeOfValue(o.optInt("type"));
            m.subtype = o.optInt("subtype");
            m.status = MsgStatusEnum.statusOfValue(o.optInt("status"));
            m.direct = MsgDirectionEnum.directionOfValue(o.optInt("direct"));
            m.content = o.optString("content", null);
            m.time = o.optLong("time");
            m.attachStr = o.optString("attach", null);
            m.remoteExtension = fromJson(o.optString("ext", null));
            m.callbackExtension = o.optString("callbackExt", null);
            m.pushContent = o.optString("pushContent", null);
            return m;
        } catch (JSONException e) {
            return null;
        }
    }

    static String toJson(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return new JSONObject(map).toString();
    }

    static Map<String, Object> fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, o.get(k));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /** A shallow copy: the same field values, maps and attachment shared. */
    @Override
    public IMMessageImpl clone() {
        try {
            return (IMMessageImpl) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
