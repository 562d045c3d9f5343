/*
 * Carries a user id, a nickname, a message text and an optional NimChatUserInfo for the attachment
 * with code 11. readFromJson reads the three strings and then builds the user info from six string
 * keys of a nested object. toJsonObject writes the three strings back and puts the user info
 * object itself under that nested key. setInfo sets all four at once when building one to send.
 */
package app.chat.attach;

import decoding.StringDecoder;
import json.ParamMap;
import strings.File;
import unnamed.TextBuilderKt;

import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;

public final class UserInfoMsgAttachment extends BaseAttachment {

    private static final String MSG_CONTENT = "msg_content";
    private static final String USER_ID = "user_id";
    private static final String USER_INFO = "personal_decorations";
    private static final String USER_NICKNAME = "user_nickname";
    public static final Companion Companion = new Companion();

    private String msgContent;
    private String nickName;
    private String userId;
    private NimChatUserInfo userInfo;

    @Override
    public final void readFromJson(ParamMap jSONObject) {
        if (jSONObject != null) {
            this.userId = jSONObject.getString(StringDecoder.decode("er_idus"));
            this.nickName = jSONObject.getString(StringDecoder.decode("er_nicknameus"));
            this.msgContent = jSONObject.getString(StringDecoder.decode("g_contentms"));
            // When the nested object is absent, userInfo becomes null and replaces any earlier
            // value.
            ParamMap decorations = jSONObject.getParamMap(StringDecoder.decode("rsonal_decorationspe"));
            NimChatUserInfo nimChatUserInfo = null;
            if (decorations != null) {
                String uid = decorations.getString(StringDecoder.decode("dui"));
                // A missing uid is replaced before the constructor call, so null never reaches
                // NimChatUserInfo's first argument.
                String safeUid = uid == null ? StringDecoder.decode("") : uid;
                String decoNickName = decorations.getString(StringDecoder.decode("ckNameni"));
                String userType = decorations.getString(StringDecoder.decode("ypeut"));
                String cashLevel = decorations.getString(StringDecoder.decode("shLevelca"));
                String specieLevel = decorations.getString(StringDecoder.decode("ecieLevelsp"));
                String gender = decorations.getString(StringDecoder.decode("nderge"));
                // Member info, decorations and intimacy stay null, and the new-game-user flag keeps
                // its default.
                nimChatUserInfo = new NimChatUserInfo(safeUid, decoNickName, userType, specieLevel, cashLevel, null, null, null, gender);
            }
            this.userInfo = nimChatUserInfo;
        }
    }

    public final String getNickName() {
        return this.nickName;
    }

    @Override
    public final String getSummary() {
        // The literal is stored rotated and put back in order at run time
        int i = 7 - 2 % 7;
        String s = "toMsgau".substring(0, i);
        return "toMsgau".substring(i, 7).concat(s);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final NimChatUserInfo getUserInfo() {
        return this.userInfo;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    public final void setInfo(String userId, String nickName, String msgContent, NimChatUserInfo userInfo) {
        this.userId = userId;
        this.nickName = nickName;
        this.msgContent = msgContent;
        this.userInfo = userInfo;
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap jSONObject = new ParamMap();
        jSONObject.put(StringDecoder.decode("er_idus"), this.userId);
        jSONObject.put(StringDecoder.decode("er_nicknameus"), this.nickName);
        jSONObject.put(StringDecoder.decode("g_contentms"), this.msgContent);
        // The object is stored as is, not turned into a map; readFromJson reads only six string
        // keys back from it.
        jSONObject.put(StringDecoder.decode("rsonal_decorationspe"), this.userInfo);
        return jSONObject;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder();
        // Only userId, nickName and msgContent appear; userInfo is left out.
        text.append(StringDecoder.decode("toMsgAttachment(userId=Au"));
        File.appendResolved(text, this.userId, "nickName=, ");
        File.appendResolved(text, this.nickName, "msgContent=, ");
        return TextBuilderKt.appendStringChar(text, this.msgContent, ')');
    }

    public UserInfoMsgAttachment() {
        // Code 11 must match the parser's case 11.
        super(11);
    }

    public static final class Companion {
    }
}
