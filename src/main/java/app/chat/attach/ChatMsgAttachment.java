/*
 * Carries one in-call chat message along with the sender's profile and room. update fills it from
 * a message, a CallUser, a RoomInfo and an optional CallExtraInfo. toJsonObject and readFromJson
 * move it through a ParamMap, and getMsg, getUid, isFemale and toRoomInfo read it back.
 * readFromJson supplies defaults for a missing action, user type and call type, and URL-decodes
 * the avatar. remoteExtension is kept beside this state and is touched only through its own
 * accessors.
 */
package app.chat.attach;

import app.config11.CallType;
import app.callbacks.ImageDiscardingListener;
import com.alibaba.fastjson.util.TypeUtils;
import app.common.IntAppender;
import app.helpers.ParamMapHelper;
import app.format.IntegerAppender;
import json.ParamMap;
import app.text.StringMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.RoomInfo;

public final class ChatMsgAttachment extends BaseAttachment {

    public static final Companion Companion = new Companion();
    private static final String ACTION = "action";
    private static final String CALL_TYPE = "call_type";
    private static final String MSG = "chat_msg";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    private static final String VIP_EXPIRE_TIME = "vip_expire";
    private static final String VIP_LEVEL = "vip_level";
    private int mAction;
    private Integer mCallType;
    private String mMsg;
    private String mRoomChannelId;
    private Long mTime;
    private String mUserAvatar;
    private String mUserGender;
    private String mUserNickname;
    private int mUserType;
    private String mUserUid;
    private long mVipExpire;
    private int mVipLevel;

    /**
     * Kept apart from the JSON state: neither readFromJson nor toJsonObject reads or writes it.
     */
    private Map<String, ? extends Object> remoteExtension;

    public static final class Companion {
    }

    public ChatMsgAttachment() {
        super(6);
        // 10 is also the value readFromJson falls back to when the action key is missing, so a
        // fresh attachment and a parsed one agree on the default.
        this.mAction = 10;
    }

    @Override
    public final void readFromJson(
            ParamMap json) throws UnsupportedEncodingException {
        if (json != null) {
            String value = json.readString(StringDecoder.StringDecoder.decode("er_avatarus"));
            // URLDecoder.decode throws NullPointerException on null input, so a missing avatar is
            // replaced with the decoded empty literal first.
            if (value == null) {
                value = StringDecoder.StringDecoder.decode("");
            }
            this.mUserUid = json.readString(StringDecoder.StringDecoder.decode("er_uidus"));
            this.mUserNickname = json.readString(StringDecoder.StringDecoder.decode("er_nicknameus"));
            // Percent escapes and '+' are decoded, so "a%20b+c" becomes "a b c". A malformed
            // escape throws IllegalArgumentException, and an unsupported charset name throws the
            // UnsupportedEncodingException that this method declares.
            this.mUserAvatar = URLDecoder.decode(value, StringDecoder.StringDecoder.decode("F-8UT"));
            this.mRoomChannelId = json.readString(StringDecoder.StringDecoder.decode("om_channel_idro"));
            Integer userType = json.readInteger(StringDecoder.StringDecoder.decode("er_typeus"));
            // A missing user type becomes 0.
            this.mUserType = userType != null ? userType.intValue() : 0;
            Integer action = json.readInteger(StringDecoder.StringDecoder.decode("tionac"));
            this.mAction = action != null ? action.intValue() : 10;
            Integer callType = json.readInteger(StringDecoder.StringDecoder.decode("ll_typeca"));
            // The fallback here is VIDEO's value, not the UNKNOWN used for call attachments, so a
            // chat message without a type counts as video.
            this.mCallType = callType != null ? callType : Integer.valueOf(CallType.VIDEO.getValue());
            this.mTime = TypeUtils.castToLong(json.get(StringDecoder.StringDecoder.decode("meti")));
            this.mMsg = json.readString(StringDecoder.StringDecoder.decode("at_msgch"));
            this.mUserGender = json.readString(StringDecoder.StringDecoder.decode("er_genderus"));
            // Both vip values are primitives, so they always receive whatever readLong and readInt
            // return.
            this.mVipExpire = json.readLong(StringDecoder.StringDecoder.decode("p_expirevi"));
            this.mVipLevel = json.readInt(StringDecoder.StringDecoder.decode("p_levelvi"));
        }
    }

    public final String getMsg() {
        return this.mMsg;
    }

    /**
     * The result depends on no field, so every chat attachment reports the same summary text.
     */
    @Override
    public final String getSummary() {
        // rebuilds the text from its rotated form
        int split = 11 - 2 % 11;
        String head = "llChatMsgCa".substring(0, split);
        return "llChatMsgCa".substring(split, 11).concat(head);
    }

    public final String getUid() {
        return this.mUserUid;
    }

    public final boolean isFemale() {
        // Passes mUserGender unchanged, null included, to StringMatcher.matches against "F" with
        // false as the third argument.
        return StringMatcher.matches(this.mUserGender, "F", false);
    }

    public final int getAction() {
        return this.mAction;
    }

    /**
     * callUser and roomInfo must be non-null because they are dereferenced directly. A null
     * callExtraInfo keeps the previous mCallType.
     */
    public final void update(int action, String msg, CallUser callUser, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = action;
        this.mMsg = msg;
        this.mUserUid = callUser.getUid();
        this.mUserNickname = callUser.getNickname();
        this.mUserAvatar = callUser.getAvatarUrl();
        this.mUserType = callUser.getUserType();
        this.mUserGender = callUser.getUserGender();
        this.mRoomChannelId = roomInfo.getChannelId();
        if (callExtraInfo != null) {
            this.mCallType = callExtraInfo.getCallType().getValue();
        }
    }

    public final RoomInfo toRoomInfo() {
        String mRoomChannelId = this.mRoomChannelId;
        // Returns null instead of a RoomInfo when no channel id is known.
        if (mRoomChannelId != null) {
            return new RoomInfo(mRoomChannelId);
        }
        return null;
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap json = new ParamMap();
        json.put(StringDecoder.StringDecoder.decode("er_uidus"), this.mUserUid);
        json.put(StringDecoder.StringDecoder.decode("er_nicknameus"), this.mUserNickname);
        json.put(StringDecoder.StringDecoder.decode("er_avatarus"), this.mUserAvatar);
        // each putAndDecodeNext call writes the int field and yields the key for the next entry
        String userTypeKey = StringDecoder.StringDecoder.decode("er_typeus");
        // putAndDecodeNext writes the user type. The key it returns receives the room channel id.
        json.put(ParamMapHelper.putAndDecodeNext(this.mUserType, json, userTypeKey, "om_channel_idro"), this.mRoomChannelId);
        String actionKey = StringDecoder.StringDecoder.decode("tionac");
        // Writes mAction under actionKey, then writes the possibly null mCallType under the key
        // yielded for the call type literal.
        json.put(ParamMapHelper.putAndDecodeNext(this.mAction, json, actionKey, "ll_typeca"), this.mCallType);
        json.put(StringDecoder.StringDecoder.decode("meti"), this.mTime);
        json.put(StringDecoder.StringDecoder.decode("at_msgch"), this.mMsg);
        json.put(StringDecoder.StringDecoder.decode("er_genderus"), this.mUserGender);
        json.put(StringDecoder.StringDecoder.decode("er_genderus"), this.mUserGender);
        return json;
    }

    public final void setTime(Long time) {
        this.mTime = time;
    }

    public final Map<String, Object> getRemoteExtension() {
        // Unchecked cast that returns the same map reference that setRemoteExtension stored, or
        // null if it was never set.
        return (Map<String, Object>) this.remoteExtension;
    }

    public final void setRemoteExtension(Map<String, ? extends Object> map) {
        this.remoteExtension = map;
    }

    @Override
    public final String toString() {
        // Appends each value with the label literal passed to its helper, then closes with mTime
        // and ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.StringDecoder.decode("erChatMsgAttachment(mAction=Us"));
        IntAppender.appendInt(sb, this.mAction, "mUserUid=, ");
        ImageDiscardingListener.appendString(sb, this.mUserUid, "mUserNickname=, ");
        ImageDiscardingListener.appendString(sb, this.mUserNickname, "mUserAvatar=, ");
        ImageDiscardingListener.appendString(sb, this.mUserAvatar, "mUserType=, ");
        IntAppender.appendInt(sb, this.mUserType, "mRoomChannelId=, ");
        ImageDiscardingListener.appendString(sb, this.mRoomChannelId, "mCallType=, ");
        IntegerAppender.appendInteger(sb, this.mCallType, "mTime=, ");
        return sb.append(this.mTime).append(')').toString();
    }
}
