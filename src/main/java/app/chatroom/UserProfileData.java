/*
 * Mutable profile record implementing Item. It holds an id, nickname, avatar URL, region,
 * signature, an extras map and one slot for each kind of chat attachment. There is no constructor
 * logic and there are no methods, so every field starts null until its builder fills it.
 */
package app.chatroom;

import java.util.Map;

import app.core.contract.Item;

import app.chat.attach.ContributeMsgAttachment;
import app.chat.attach.FollowAttachment;
import app.chat.attach.GiftAttachment;
import app.chat.attach.GiftMessage;
import app.chat.attach.GiftMsgAttachment;
import app.chat.attach.UserInfoMsgAttachment;

public final class UserProfileData implements Item {
    public String avatarUrl;
    public ContributeMsgAttachment contributeMsg;
    public Map<String, Object> extras;
    public FollowAttachment followMsg;
    public GiftAttachment giftAttachment;
    public GiftMessage giftMessage;
    public GiftMsgAttachment giftMsg;
    public String nickname;
    public String region;
    public String signature;
    public String userId;
    public UserInfoMsgAttachment userInfoMsg;
}
