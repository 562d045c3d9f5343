/*
 * Carries four strings for the attachment with code 20: a user id, the user's nickname, an owner's
 * nickname and a message text. readFromJson and toJsonObject use the same four keys, so the values
 * survive a round trip. setAll sets all four at once when building one to send.
 */
package app.chat.attach;

import decoding.StringDecoder;
import json.ParamMap;

public final class ContributeMsgAttachment extends BaseAttachment {

    private static final String MSG_CONTENT = "msg_content";
    private static final String OWNER_NICKNAME = "owner_nickname";
    private static final String USER_ID = "user_id";
    private static final String USER_NICKNAME = "user_nickname";
    public static final Companion Companion = new Companion();

    private String msgContent;
    private String ownerNickName;
    private String userId;
    private String userNickName;

    public final String getOwnerNickName() {
        return this.ownerNickName;
    }

    /**
     * Returns a fixed text built from a literal, whatever the fields hold.
     */
    @Override
    public final String getSummary() {
        // The literal is stored rotated and put back in order at run time
        int i = 13 - 2 % 13;
        String s = "ntributeMsgco".substring(0, i);
        return "ntributeMsgco".substring(i, 13).concat(s);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAll(String userId, String userNickName, String ownerNickName, String msgContent) {
        this.userId = userId;
        this.userNickName = userNickName;
        this.ownerNickName = ownerNickName;
        this.msgContent = msgContent;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    public final String getUserNickName() {
        return this.userNickName;
    }

    @Override
    public final void readFromJson(ParamMap jSONObject) {
        // A null object leaves all four fields as they were.
        if (jSONObject != null) {
            this.userId = jSONObject.getString(StringDecoder.decode("er_idus"));
            this.userNickName = jSONObject.getString(StringDecoder.decode("er_nicknameus"));
            this.ownerNickName = jSONObject.getString(StringDecoder.decode("ner_nicknameow"));
            this.msgContent = jSONObject.getString(StringDecoder.decode("g_contentms"));
        }
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap jSONObject = new ParamMap();
        jSONObject.put(StringDecoder.decode("er_idus"), this.userId);
        jSONObject.put(StringDecoder.decode("er_nicknameus"), this.userNickName);
        jSONObject.put(StringDecoder.decode("ner_nicknameow"), this.ownerNickName);
        jSONObject.put(StringDecoder.decode("g_contentms"), this.msgContent);
        return jSONObject;
    }

    /**
     * Code 20 must match the parser's case 20.
     */
    public ContributeMsgAttachment() {
        super(20);
    }

    public static final class Companion {
    }
}
