/*
 * Carries the state of one call event as a chat attachment. update fills it from CallUser,
 * RoomInfo and CallExtraInfo objects, toJsonObject writes it to a ParamMap and readFromJson
 * restores it from one. On the receiving side, toCallUser, toRoomInfo and toCallExtraInfo rebuild
 * the model objects. The fields are the only shared state, so whichever of update or readFromJson
 * ran last decides what those converters return. Fields that update does not touch, such as
 * mReason, mDirect, mTime, mAccount, mDuration and mAnchorType, come only from readFromJson or
 * their setters.
 */
package app.chat.attach;

import app.config11.CallScene;
import app.config11.CallType;
import app.callbacks.ImageDiscardingListener;
import app.callbacks.IntLogHelper;
import com.alibaba.fastjson.util.TypeUtils;
import app.common.IntAppender;
import dispatch.FieldWriters;
import app.format.IntegerAppender;
import json.ParamMap;
import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.RoomInfo;
import jalsazo.camvideo.live.lib_commons.model.Transfer;

/**
 * Attachment for a call event: sent through toJsonObject and restored through readFromJson. Any
 * key added to one of those methods must be added to the other, or the field is lost on the round
 * trip.
 */
public final class CallAttachment2 extends BaseAttachment {

    public static final Companion Companion = new Companion();
    private static final String ACCOUNT = "account";
    private static final String ACTION = "action";
    private static final String AGENT_AVATAR = "agent_avatar";
    private static final String AGENT_ID = "agent_id";
    private static final String AGENT_NAME = "agent_name";
    private static final String ANCHOR_ID = "anchor_id";
    private static final String ANCHOR_TYPE = "anchor_type";
    private static final String CALLER_ID = "caller_id";
    private static final String CALL_EXT = "call_ext";
    private static final String CALL_MATCH_ID = "match_id";
    private static final String CALL_RANDOM_MATCH = "call_random_match";
    private static final String CALL_SCENE = "call_scene";
    private static final String CALL_SPECIE_PER_MIN = "call_specie_per_min";
    private static final String CALL_TAG_ID = "call_tag_id";
    private static final String CALL_TYPE = "call_type";
    private static final String DIRECT = "direct";
    private static final String DURATION = "duration";
    private static final String OPP_TOKEN = "opp_token";
    private static final String PRIORITY = "priority";
    private static final String REASON = "reason";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    private String mAccount;
    private String mAgentAvatar;
    private String mAgentId;
    private String mAgentName;
    private String mAnchorId;
    private String mAnchorType;
    private String mCallExt;
    private String mCallMatchId;
    private String mCallScene;
    private String mCallTagId;
    /**
     * Holds the int from CallType.getValue() rather than the enum itself. readFromJson falls back
     * to UNKNOWN's value, and toCallExtraInfo turns the number back into an enum by indexing
     * CallType.values().
     */
    private Integer mCallType;
    private String mCallerId;
    private Integer mDirect;
    private int mDuration;
    private String mOppToken;
    private int mPriority;
    private boolean mRandomMatch;
    private String mReason;
    private String mRoomChannelId;
    private Integer mSpeciePerMin;
    /**
     * Boxed so that an absent time stays null through readFromJson instead of becoming 0.
     */
    private Long mTime;
    private String mUserAvatar;
    private String mUserNickname;
    private int mUserType;
    private String mUserUid;
    /**
     * Starts at 1 so a freshly built attachment has an action even before update or readFromJson
     * runs.
     */
    private int mAction = 1;

    public static final class Companion {
    }

    public CallAttachment2() {
        super(5);
    }

    @Override
    public final void readFromJson(
            ParamMap json) {
        // A null map changes nothing, so every field keeps its earlier value, including mAction's
        // starting value of 1.
        if (json != null) {
            this.mUserUid = json.readString(StringDecoder.StringDecoder.decode("er_uidus"));
            this.mUserNickname = json.readString(StringDecoder.StringDecoder.decode("er_nicknameus"));
            this.mUserAvatar = json.readString(StringDecoder.StringDecoder.decode("er_avatarus"));
            this.mRoomChannelId = json.readString(StringDecoder.StringDecoder.decode("om_channel_idro"));
            this.mUserType = json.readInt(StringDecoder.StringDecoder.decode("er_typeus"));

            this.mAgentId = json.readString(StringDecoder.StringDecoder.decode("ent_idag"));
            this.mAgentName = json.readString(StringDecoder.StringDecoder.decode("ent_nameag"));
            this.mAgentAvatar = json.readString(StringDecoder.StringDecoder.decode("ent_avatarag"));

            this.mAnchorId = json.readString(StringDecoder.StringDecoder.decode("chor_idan"));
            this.mCallerId = json.readString(StringDecoder.StringDecoder.decode("ller_idca"));

            this.mReason = json.readString(StringDecoder.StringDecoder.decode("asonre"));
            // readInt returns a primitive that is always assigned here, so the starting value of 1
            // is replaced even when the key is absent.
            this.mAction = json.readInt(StringDecoder.StringDecoder.decode("tionac"));
            Integer callType = json.readInteger(StringDecoder.StringDecoder.decode("ll_typeca"));
            // A missing call type becomes UNKNOWN's int value, so after a non-null map mCallType
            // is never null.
            this.mCallType = callType != null ? callType : Integer.valueOf(CallType.UNKNOWN.getValue());
            String scene = json.readString(StringDecoder.StringDecoder.decode("ll_sceneca"));
            // A missing scene falls back to CallScene.Normal's string, which toCallExtraInfo can
            // map back through fromValue.
            this.mCallScene = scene != null ? scene : CallScene.Normal.getValue();
            this.mCallExt = json.readString(StringDecoder.StringDecoder.decode("ll_extca"));
            this.mDuration = json.readInt(StringDecoder.StringDecoder.decode("rationdu"));
            this.mDirect = json.readInteger(StringDecoder.StringDecoder.decode("rectdi"));
            this.mAccount = json.readString(StringDecoder.StringDecoder.decode("countac"));
            // Uses fastjson's TypeUtils.castToLong on the raw value, so a number or a numeric
            // string both become a Long, and a missing key gives null.
            this.mTime = TypeUtils.castToLong((json.get(StringDecoder.StringDecoder.decode("meti"))));
            this.mOppToken = json.readString(StringDecoder.StringDecoder.decode("p_tokenop"));
            this.mPriority = json.readInt(StringDecoder.StringDecoder.decode("ioritypr"));
            this.mCallTagId = json.readString(StringDecoder.StringDecoder.decode("ll_tag_idca"));
            this.mRandomMatch = json.readBoolean(StringDecoder.StringDecoder.decode("ll_random_matchca"));
            this.mSpeciePerMin = json.readInteger(StringDecoder.StringDecoder.decode("ll_specie_per_minca"));
            this.mCallMatchId = json.readString(StringDecoder.StringDecoder.decode("tch_idma"));
            this.mAnchorType = json.readString(StringDecoder.StringDecoder.decode("chor_typean"));
        }
    }

    public final String getAgentId() {
        return this.mAgentId;
    }

    @Override
    public final String getSummary() {
        // The boxed type is compared with the int values of VIDEO and AUDIO. A null mCallType or
        // any other value, UNKNOWN's included, takes the rma string. Each branch passes its
        // resource string with "[" and ']' to concatWithChar.
        Integer callType = this.mCallType;
        int videoType = CallType.VIDEO.getValue();
        String summary;
        if (callType == null || callType.intValue() != videoType) {
            int audioType = CallType.AUDIO.getValue();
            summary = (callType == null || callType.intValue() != audioType) ? IntLogHelper.concatWithChar("[", ResourceUtils.getString(R.string.rma), ']') : IntLogHelper.concatWithChar("[", ResourceUtils.getString(R.string.rmb), ']');
        } else {
            summary = IntLogHelper.concatWithChar("[", ResourceUtils.getString(R.string.rmg), ']');
        }
        return summary;
    }

    public final CallExtraInfo toCallExtraInfo() {
        CallType callType = CallType.UNKNOWN;
        CallScene callScene = CallScene.Normal;
        // mCallType is used as an index into CallType.values(), so the stored number must lie
        // between 0 and values().length - 1. Otherwise the array access throws
        // ArrayIndexOutOfBoundsException. A null mCallType keeps UNKNOWN.
        Number typeNumber = this.mCallType;
        if (typeNumber != null) {
            int typeIndex = typeNumber.intValue();
            CallType.Companion.getClass();
            callType = CallType.values()[typeIndex];
        }
        String scene = this.mCallScene;
        // A null scene keeps CallScene.Normal. Otherwise the string stored by update or
        // readFromJson is mapped back through fromValue.
        if (scene != null) {
            CallScene.Companion.getClass();
            callScene = CallScene.Companion.fromValue(scene);
        }
        // The argument order (caller, anchor, agent id, agent name, agent avatar) must match
        // Transfer's constructor, which update reads back through the matching getters.
        Transfer transfer = new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar);
        // The match tag, call front flag and rebate minutes keep CallExtraInfo's defaults.
        return new CallExtraInfo(callType, callScene, this.mCallExt, this.mOppToken, this.mPriority, transfer, this.mCallTagId, "", true, this.mRandomMatch, this.mSpeciePerMin, 0, this.mCallMatchId, this.mAnchorType);
    }

    public final Integer getDirect() {
        return this.mDirect;
    }

    public final int getAction() {
        return this.mAction;
    }

    public final String getReason() {
        return this.mReason;
    }

    public final boolean hasAgent() {
        CharSequence mAgentId = this.mAgentId;
        // True only when mAgentId is non-null and has at least one character, so an empty id from
        // JSON counts as no agent.
        if (mAgentId != null && mAgentId != null && mAgentId.length() != 0) {
            return true;
        }
        return false;
    }

    public final CallUser toCallUser() {
        String mUserUid = this.mUserUid;
        // Without a uid there is no user to rebuild, so null is returned. Callers must handle that
        // before the first update or readFromJson.
        if (mUserUid != null) {
            return new CallUser(mUserUid, this.mUserNickname, this.mUserAvatar, this.mUserType, "");
        }
        return null;
    }

    public final void setAccount(String account) {
        this.mAccount = account;
    }

    /**
     * Writes every field, including nulls, under the same keys readFromJson reads. That keeps a
     * round trip symmetric.
     */
    @Override
    public final ParamMap toJsonObject() {
        ParamMap json = new ParamMap();
        json.put(StringDecoder.StringDecoder.decode("er_uidus"), this.mUserUid);
        json.put(StringDecoder.StringDecoder.decode("er_nicknameus"), this.mUserNickname);
        json.put(StringDecoder.StringDecoder.decode("er_avatarus"), this.mUserAvatar);
        // each putInt call writes the int field and yields the key for the next entry
        String userTypeKey = StringDecoder.StringDecoder.decode("er_typeus");
        // Writes mUserType under userTypeKey, then writes mAgentId under the key that putInt
        // yields. The literal passed here must stay equal to the one readFromJson uses for
        // mAgentId.
        json.put(FieldWriters.putInt(this.mUserType, json, userTypeKey, "ent_idag"), this.mAgentId);
        json.put(StringDecoder.StringDecoder.decode("ent_nameag"), this.mAgentName);
        json.put(StringDecoder.StringDecoder.decode("ent_avatarag"), this.mAgentAvatar);
        json.put(StringDecoder.StringDecoder.decode("ller_idca"), this.mCallerId);
        json.put(StringDecoder.StringDecoder.decode("chor_idan"), this.mAnchorId);

        json.put(StringDecoder.StringDecoder.decode("om_channel_idro"), this.mRoomChannelId);
        json.put(StringDecoder.StringDecoder.decode("asonre"), this.mReason);
        String actionKey = StringDecoder.StringDecoder.decode("tionac");
        // Same pattern: mAction goes under actionKey and mCallType under the yielded key.
        // mCallType is written even when it is null.
        json.put(FieldWriters.putInt(this.mAction, json, actionKey, "ll_typeca"), this.mCallType);
        json.put(StringDecoder.StringDecoder.decode("ll_sceneca"), this.mCallScene);
        json.put(StringDecoder.StringDecoder.decode("ll_extca"), this.mCallExt);
        String durationKey = StringDecoder.StringDecoder.decode("rationdu");
        // mDuration is written as an int under durationKey, and the possibly null mDirect is
        // written under the yielded key.
        json.put(FieldWriters.putInt(this.mDuration, json, durationKey, "rectdi"), this.mDirect);
        json.put(StringDecoder.StringDecoder.decode("countac"), this.mAccount);
        json.put(StringDecoder.StringDecoder.decode("meti"), this.mTime);
        json.put(StringDecoder.StringDecoder.decode("p_tokenop"), this.mOppToken);
        String priorityKey = StringDecoder.StringDecoder.decode("ioritypr");
        // mPriority is written as an int, and the yielded key receives mCallTagId.
        json.put(FieldWriters.putInt(this.mPriority, json, priorityKey, "ll_tag_idca"), this.mCallTagId);
        // Boxed explicitly so the map stores a Boolean that readBoolean can read back.
        json.put(StringDecoder.StringDecoder.decode("ll_random_matchca"), Boolean.valueOf(this.mRandomMatch));
        json.put(StringDecoder.StringDecoder.decode("ll_specie_per_minca"), this.mSpeciePerMin);
        json.put(StringDecoder.StringDecoder.decode("tch_idma"), this.mCallMatchId);
        json.put(StringDecoder.StringDecoder.decode("chor_typean"), this.mAnchorType);
        return json;
    }

    public final RoomInfo toRoomInfo() {
        String mRoomChannelId = this.mRoomChannelId;
        // Returns null when no channel id was set or read, so callers get no RoomInfo instead of
        // one with a null channel.
        if (mRoomChannelId != null) {
            return new RoomInfo(mRoomChannelId);
        }
        return null;
    }

    public final void setReason(String reason) {
        this.mReason = reason;
    }

    public final Long getTime() {
        return this.mTime;
    }

    public final void setTime(Long time) {
        this.mTime = time;
    }

    /**
     * callUser and roomInfo are dereferenced without checks, so both must be non-null or a
     * NullPointerException is thrown. callExtraInfo may be null.
     */
    public final void update(int action, CallUser callUser, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = action;

        this.mUserUid = callUser.getUid();
        this.mUserNickname = callUser.getNickname();
        this.mUserAvatar = callUser.getAvatarUrl();
        this.mUserType = callUser.getUserType();

        this.mRoomChannelId = roomInfo.getChannelId();

        // When callExtraInfo is null, the call type, scene, ext, token, priority, tag, match flags
        // and match id keep their previous values.
        if (callExtraInfo != null) {
            // Stores the enum's int value, which toCallExtraInfo later uses as an index into
            // CallType.values().
            this.mCallType = callExtraInfo.getCallType().getValue();
            this.mCallScene = callExtraInfo.getCallScene().getValue();
            this.mCallExt = callExtraInfo.getExt();
            this.mOppToken = callExtraInfo.getOppToken();
            this.mPriority = callExtraInfo.getPriority();
            this.mCallTagId = callExtraInfo.getCallTagId();
            this.mRandomMatch = callExtraInfo.getRandomMatch();
            this.mSpeciePerMin = callExtraInfo.getSpeciePerMin();
            this.mCallMatchId = callExtraInfo.getMatchId();
        }

        if (callExtraInfo != null) {
            Transfer transfer = callExtraInfo.getTransfer();
            // A null transfer leaves the agent, anchor and caller ids as they were, so hasAgent
            // keeps answering from the older values.
            if (transfer != null) {
                this.mAgentId = transfer.getAgentId();
                this.mAgentName = transfer.getAgentName();
                this.mAgentAvatar = transfer.getAgentAvatar();
                this.mAnchorId = transfer.getAnchorId();
                this.mCallerId = transfer.getCallerId();
            }
        }
    }

    public final void setDirect(Integer direct) {
        this.mDirect = direct;
    }

    @Override
    public final String toString() {
        // Builds the text field by field. Each helper call is passed one value and the label
        // literal that follows it, and mAnchorType is appended directly at the end.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.StringDecoder.decode("erCallAttachment(mAction=Us"));
        IntAppender.appendInt(sb, this.mAction, "mUserUid=, ");
        ImageDiscardingListener.appendString(sb, this.mUserUid, "mUserNickname=, ");
        ImageDiscardingListener.appendString(sb, this.mUserNickname, "mUserAvatar=, ");
        ImageDiscardingListener.appendString(sb, this.mUserAvatar, "mUserType=, ");
        IntAppender.appendInt(sb, this.mUserType, "mRoomChannelId=, ");
        ImageDiscardingListener.appendString(sb, this.mRoomChannelId, "mReason=, ");
        ImageDiscardingListener.appendString(sb, this.mReason, "mCallType=, ");
        IntegerAppender.appendInteger(sb, this.mCallType, "mDuration=, ");
        IntAppender.appendInt(sb, this.mDuration, "mDirect=, ");
        IntegerAppender.appendInteger(sb, this.mDirect, "mAccount=, ");
        ImageDiscardingListener.appendString(sb, this.mAccount, "mTime=, ");
        IntLogHelper.appendLong(sb, this.mTime, "mAgentId=, ");
        ImageDiscardingListener.appendString(sb, this.mAgentId, " mPriority=),");
        IntAppender.appendInt(sb, this.mPriority, " mCallTagId= ,");
        ImageDiscardingListener.appendString(sb, this.mCallTagId, "mAnchorType=, ");
        return sb.append(this.mAnchorType).toString();
    }
}
