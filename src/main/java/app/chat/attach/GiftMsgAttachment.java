/*
 * Carries a user id, a message text, a gift id and a gift group for the attachment with code 21.
 * readFromJson and toJsonObject use the same four keys, so the values survive a round trip. setAll
 * fills all four at once when building one to send, and getSummary returns a fixed text whatever
 * the fields hold.
 */
package app.chat.attach;

import decoding.StringDecoder;
import json.ParamMap;

public final class GiftMsgAttachment extends BaseAttachment {

    private static final String GIFT_GROUP = "gift_group";
    private static final String GIFT_ID = "gift_id";
    private static final String MSG_CONTENT = "msg_content";
    private static final String USER_ID = "user_id";
    public static final Companion Companion = new Companion();

    private String giftGroup;
    private String giftId;
    private String msgContent;
    private String userId;

    public final String getGiftId() {
        return this.giftId;
    }

    @Override
    public final String getSummary() {
        // The literal is stored rotated and put back in order at run time
        int i = 14 - 2 % 14;
        String s = "viteSendGiftin".substring(0, i);
        return "viteSendGiftin".substring(i, 14).concat(s);
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    public final void setAll(String userId, String msgContent, String giftId, String giftGroup) {
        this.userId = userId;
        this.msgContent = msgContent;
        this.giftId = giftId;
        this.giftGroup = giftGroup;
    }

    public final String getGiftGroup() {
        return this.giftGroup;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final void readFromJson(ParamMap jSONObject) {
        // A null object leaves all four fields as they were.
        if (jSONObject != null) {
            this.userId = jSONObject.getString(StringDecoder.decode("er_idus"));
            this.msgContent = jSONObject.getString(StringDecoder.decode("g_contentms"));
            this.giftId = jSONObject.getString(StringDecoder.decode("ft_idgi"));
            this.giftGroup = jSONObject.getString(StringDecoder.decode("ft_groupgi"));
        }
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap jSONObject = new ParamMap();
        jSONObject.put(StringDecoder.decode("er_idus"), this.userId);
        jSONObject.put(StringDecoder.decode("g_contentms"), this.msgContent);
        jSONObject.put(StringDecoder.decode("ft_idgi"), this.giftId);
        jSONObject.put(StringDecoder.decode("ft_groupgi"), this.giftGroup);
        return jSONObject;
    }

    public GiftMsgAttachment() {
        // Code 21 must match the parser's case 21.
        super(21);
    }

    public static final class Companion {
    }
}
