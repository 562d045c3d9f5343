/*
 * Holds one call event sent as a chat message: a user's uid, nickname, avatar and type, a room
 * channel, call type and scene, an optional agent, action, duration and reason. readFromJson fills
 * the fields from the nested object and gives missing numbers defaults, and toJsonObject writes
 * them back under the same keys. updateFrom copies values from live call objects before sending.
 * getCallExtraInfo and getRoomInfo rebuild call-side objects from the stored values, and
 * getSummary picks a label by call type.
 */
package app.chat.attach;

import kotlin.collections.ArraysKt;
import app.config11.CallScene;
import app.config11.CallType;
import kotlin.collections.CollectionsKt;
import com.alibaba.fastjson.util.TypeUtils;
import decoding.StringDecoder;
import format.NumberText;
import app.helpers.ParamMapHelper;
import json.ParamMap;
import strings.File;
import strings.TextConcat;
import unnamed.TextBuilderKt;
import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.RoomInfo;
import jalsazo.camvideo.live.lib_commons.model.Transfer;

public final class CallAttachment extends BaseAttachment {

    private static final String ACCOUNT = "account";
    private static final String ACTION = "action";
    private static final String AGENT_AVATAR = "agent_avatar";
    private static final String AGENT_ID = "agent_id";
    private static final String AGENT_NAME = "agent_name";
    private static final String ANCHOR_ID = "anchor_id";
    private static final String CALLER_ID = "caller_id";
    private static final String CALL_EXT = "call_ext";
    private static final String CALL_SCENE = "call_scene";
    private static final String CALL_TYPE = "call_type";
    private static final String DIRECT = "direct";
    private static final String DURATION = "duration";
    private static final String FROM_SERVICE = "from_service";
    private static final String REASON = "reason";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    public static final Companion Companion = new Companion();

    private String mAccount;
    /**
     * Starts at 1, the same value readFromJson uses when the action is absent.
     */
    private int mAction = 1;
    private String mAgentAvatar;
    private String mAgentId;
    private String mAgentName;
    private String mAnchorId;
    private String mCallExt;
    private String mCallScene;
    /**
     * Nullable and holds a CallType getValue() result; readFromJson replaces a missing one with
     * CallType.UNKNOWN's value.
     */
    private Integer mCallType;
    private String mCallerId;
    /**
     * Unlike the other integers, this stays null when absent and is written back as null.
     */
    private Integer mDirect;
    private int mDuration;
    /**
     * Only 1 counts in isFromService; absent reads as 0.
     */
    private int mFromService;
    private String mReason;
    private String mRoomChannelId;
    /**
     * Filled by fastjson's castToLong, so both a JSON number and a numeric string end up as a
     * Long.
     */
    private Long mTime;
    private String mUserAvatar;
    private String mUserNickname;
    private int mUserType;
    private String mUserUid;

    @Override
    public final void readFromJson(ParamMap jSONObject) {
        // A null object leaves every field at its initializer, so mAction stays 1 and the scene
        // stays null.
        if (jSONObject != null) {
            this.mUserUid = jSONObject.getString(StringDecoder.decode("er_uidus"));
            this.mUserNickname = jSONObject.getString(StringDecoder.decode("er_nicknameus"));
            this.mUserAvatar = jSONObject.getString(StringDecoder.decode("er_avatarus"));
            this.mRoomChannelId = jSONObject.getString(StringDecoder.decode("om_channel_idro"));
            Integer userTypeValue = jSONObject.getInteger(StringDecoder.decode("er_typeus"));
            // Boxed reads are unwrapped with an explicit default, so a missing key gives 0 instead
            // of a null-unboxing exception.
            this.mUserType = userTypeValue == null ? 0 : userTypeValue.intValue();
            this.mAgentId = jSONObject.getString(StringDecoder.decode("ent_idag"));
            this.mAgentName = jSONObject.getString(StringDecoder.decode("ent_nameag"));
            this.mAgentAvatar = jSONObject.getString(StringDecoder.decode("ent_avatarag"));
            this.mAnchorId = jSONObject.getString(StringDecoder.decode("chor_idan"));
            this.mCallerId = jSONObject.getString(StringDecoder.decode("ller_idca"));
            this.mReason = jSONObject.getString(StringDecoder.decode("asonre"));
            Integer actionValue = jSONObject.getInteger(StringDecoder.decode("tionac"));
            this.mAction = actionValue == null ? 1 : actionValue.intValue();
            Integer callTypeValue = jSONObject.getInteger(StringDecoder.decode("ll_typeca"));
            this.mCallType = callTypeValue == null ? Integer.valueOf(CallType.UNKNOWN.getValue()) : callTypeValue;
            String callScene = jSONObject.getString(StringDecoder.decode("ll_sceneca"));
            // A missing scene becomes CallScene.Normal's value. getCallExtraInfo's null check
            // therefore matters only for instances that were neither read nor updated.
            if (callScene == null) {
                callScene = CallScene.Normal.getValue();
            }
            this.mCallScene = callScene;
            this.mCallExt = jSONObject.getString(StringDecoder.decode("ll_extca"));
            Integer durationValue = jSONObject.getInteger(StringDecoder.decode("rationdu"));
            this.mDuration = durationValue == null ? 0 : durationValue.intValue();
            this.mDirect = jSONObject.getInteger(StringDecoder.decode("rectdi"));
            this.mAccount = jSONObject.getString(StringDecoder.decode("countac"));
            this.mTime = TypeUtils.castToLong(jSONObject.get(StringDecoder.decode("meti")));
            Integer fromServiceValue = jSONObject.getInteger(StringDecoder.decode("om_servicefr"));
            this.mFromService = fromServiceValue == null ? 0 : fromServiceValue.intValue();
        }
    }

    /**
     * Rebuilds the call descriptor from the stored type, scene, ext and the five transfer ids.
     */
    public final CallExtraInfo getCallExtraInfo() {
        CallType callType = CallType.UNKNOWN;
        CallScene callScene = CallScene.Normal;
        Integer num = this.mCallType;
        if (num != null) {
            // The stored call type is used as the enum ordinal
            CallType[] callTypes = CallType.values();
            int index = num.intValue();
            // Out-of-range codes keep UNKNOWN instead of throwing. For example, with three
            // constants a stored 3 or -1 falls back.
            if (index >= 0 && index < callTypes.length) {
                callType = callTypes[index];
            }
        }
        String str = this.mCallScene;
        if (str != null) {
            callScene = CallScene.Companion.fromValue(str);
        }
        // A Transfer is always built, even when all five ids are null. Arguments go in the order
        // caller, anchor, agent id, agent name, agent avatar.
        Transfer transfer = new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar);
        // Only type, scene, ext and transfer are filled (no token, priority 0); the rest are the
        // constructor's defaults.
        return new CallExtraInfo(callType, callScene, this.mCallExt, null, 0, transfer, "", "", true, false, null, 0, "", "");
    }

    @Override
    public final String getSummary() {
        // Checks VIDEO first, then AUDIO, and any other code, null included, takes the generic
        // resource. For example, a value equal to CallType.AUDIO.getValue() gives resource rmb in
        // square brackets.
        Integer num = this.mCallType;
        int videoValue = CallType.VIDEO.getValue();
        if (num == null || num.intValue() != videoValue) {
            int audioValue = CallType.AUDIO.getValue();
            if (num == null || num.intValue() != audioValue) {
                return TextConcat.wrap("[", ResourceUtils.getString(R.string.rma), ']');
            }
            return TextConcat.wrap("[", ResourceUtils.getString(R.string.rmb), ']');
        }
        return TextConcat.wrap("[", ResourceUtils.getString(R.string.rmg), ']');
    }

    public final Integer getDirect() {
        return this.mDirect;
    }

    public final String getReason() {
        return this.mReason;
    }

    public final int getAction() {
        return this.mAction;
    }

    /**
     * Only a present channel id produces a RoomInfo.
     */
    public final RoomInfo getRoomInfo() {
        String str = this.mRoomChannelId;
        if (str != null) {
            return new RoomInfo(str);
        }
        return null;
    }

    /**
     * Any other stored value, 0 or 2 alike, reads as false.
     */
    public final boolean isFromService() {
        return this.mFromService == 1;
    }

    public final int getDuration() {
        return this.mDuration;
    }

    public final void setAccount(String mAccount) {
        this.mAccount = mAccount;
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap jSONObject = new ParamMap();
        jSONObject.put(StringDecoder.decode("er_uidus"), this.mUserUid);
        jSONObject.put(StringDecoder.decode("er_nicknameus"), this.mUserNickname);
        jSONObject.put(StringDecoder.decode("er_avatarus"), this.mUserAvatar);
        // The helper stores the int under the given key and returns the next key
        String userTypeKey = StringDecoder.decode("er_typeus");
        // This one line writes mUserType under the user-type key and mAgentId under the key the
        // helper returns.
        jSONObject.put(ParamMapHelper.putAndDecodeNext(this.mUserType, jSONObject, userTypeKey, "ent_idag"), this.mAgentId);
        jSONObject.put(StringDecoder.decode("ent_nameag"), this.mAgentName);
        jSONObject.put(StringDecoder.decode("ent_avatarag"), this.mAgentAvatar);
        jSONObject.put(StringDecoder.decode("ller_idca"), this.mCallerId);
        jSONObject.put(StringDecoder.decode("chor_idan"), this.mAnchorId);
        jSONObject.put(StringDecoder.decode("om_channel_idro"), this.mRoomChannelId);
        jSONObject.put(StringDecoder.decode("asonre"), this.mReason);
        String actionKey = StringDecoder.decode("tionac");
        // Same pattern: mAction first, then mCallType, which may be null.
        jSONObject.put(ParamMapHelper.putAndDecodeNext(this.mAction, jSONObject, actionKey, "ll_typeca"), this.mCallType);
        jSONObject.put(StringDecoder.decode("ll_sceneca"), this.mCallScene);
        jSONObject.put(StringDecoder.decode("ll_extca"), this.mCallExt);
        String durationKey = StringDecoder.decode("rationdu");
        // Same pattern: mDuration, then mDirect, which is null when it was absent on read.
        jSONObject.put(ParamMapHelper.putAndDecodeNext(this.mDuration, jSONObject, durationKey, "rectdi"), this.mDirect);
        jSONObject.put(StringDecoder.decode("countac"), this.mAccount);
        jSONObject.put(StringDecoder.decode("meti"), this.mTime);
        // Boxed, so the entry is always present, as 0 when unset.
        jSONObject.put(StringDecoder.decode("om_servicefr"), Integer.valueOf(this.mFromService));
        return jSONObject;
    }

    /**
     * An empty id counts as no agent, the same as null.
     */
    public final boolean hasAgentId() {
        CharSequence charSequence = this.mAgentId;
        return charSequence != null && charSequence.length() != 0;
    }

    public final String getAccount() {
        return this.mAccount;
    }

    public final String getAgentId() {
        return this.mAgentId;
    }

    public final void setReason(String mReason) {
        this.mReason = mReason;
    }

    /**
     * True only when mReason exactly equals one of the two rebuilt strings. A null reason gives
     * false because the list holds no null.
     */
    public final boolean hasPhoneReason() {
        // Both literals are stored rotated and put back in order at run time
        String[] reasons = new String[2];
        int i = 6 - 2 % 6;
        String s = "ngupha".substring(0, i);
        reasons[0] = "ngupha".substring(i, 6).concat(s);
        int i1 = 10 - 2 % 10;
        String s1 = "one_callph".substring(0, i1);
        reasons[1] = "one_callph".substring(i1, 10).concat(s1);
        return CollectionsKt.contains(ArraysKt.toList(reasons), this.mReason);
    }

    public final void setTime(Long mTime) {
        this.mTime = mTime;
    }

    /**
     * roomInfo and callExtraInfo are dereferenced without checks and must be non-null. A null
     * callUser keeps the previous user fields, and a null transfer keeps the previous agent,
     * anchor and caller ids instead of clearing them. Duration, reason, direct, account, time and
     * the from-service flag are untouched and need their own setters.
     */
    public final void updateFrom(int mAction, CallUser callUser, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = mAction;
        if (callUser != null) {
            this.mUserUid = callUser.getUid();
            this.mUserNickname = callUser.getNickname();
            this.mUserAvatar = callUser.getAvatarUrl();
            this.mUserType = callUser.getUserType();
        }
        this.mRoomChannelId = roomInfo.getChannelId();
        // Stores getValue(), the same form getSummary compares against.
        this.mCallType = callExtraInfo.getCallType().getValue();
        this.mCallScene = callExtraInfo.getCallScene().getValue();
        this.mCallExt = callExtraInfo.getExt();
        Transfer transfer = callExtraInfo.getTransfer();
        if (transfer != null) {
            this.mAgentId = transfer.getAgentId();
            this.mAgentName = transfer.getAgentName();
            this.mAgentAvatar = transfer.getAgentAvatar();
            this.mAnchorId = transfer.getAnchorId();
            this.mCallerId = transfer.getCallerId();
        }
    }

    public final void setDirect(Integer mDirect) {
        this.mDirect = mDirect;
    }

    @Override
    public final String toString() {
        // Covers only some fields: agent name and avatar, anchor, caller, scene, ext and the
        // from-service flag are left out.
        StringBuilder text = new StringBuilder();
        text.append(StringDecoder.decode("erCallAttachment(mAction=Us"));
        TextBuilderKt.appendInt(text, this.mAction, "mUserUid=, ");
        File.appendResolved(text, this.mUserUid, "mUserNickname=, ");
        File.appendResolved(text, this.mUserNickname, "mUserAvatar=, ");
        File.appendResolved(text, this.mUserAvatar, "mUserType=, ");
        TextBuilderKt.appendInt(text, this.mUserType, "mRoomChannelId=, ");
        File.appendResolved(text, this.mRoomChannelId, "mReason=, ");
        File.appendResolved(text, this.mReason, "mCallType=, ");
        NumberText.appendInteger(text, this.mCallType, "mDuration=, ");
        TextBuilderKt.appendInt(text, this.mDuration, "mDirect=, ");
        NumberText.appendInteger(text, this.mDirect, "mAccount=, ");
        File.appendResolved(text, this.mAccount, "mTime=, ");
        TextConcat.appendLong(text, this.mTime, "mAgentId=, ");
        return TextBuilderKt.appendStringChar(text, this.mAgentId, ')');
    }

    /**
     * Code 4 must match the parser's case 4; change both together.
     */
    public CallAttachment() {
        super(4);
    }

    public static final class Companion {
    }
}
