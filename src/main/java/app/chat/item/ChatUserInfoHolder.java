/*
 * Mutable bundle of per-user chat data: a NimChatUserInfo, an IntimacyRelationInfo and a map of
 * extras. Only the user info can be given at construction; the other two start null and are filled
 * later through their setters.
 */
package app.chat.item;

import java.util.Map;

import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

public final class ChatUserInfoHolder {
    public Map<String, ? extends Object> extras;
    public IntimacyRelationInfo intimacyInfo;
    public NimChatUserInfo userInfo;

    public ChatUserInfoHolder(NimChatUserInfo userInfo, int mask) {
        NimChatUserInfo nimChatUserInfo;
        // Bit 1 of mask drops the given userInfo and leaves the field null, so mask 1 yields null
        // even for a non-null argument while mask 0 keeps it.
        if ((mask & 1) != 0) {
            nimChatUserInfo = null;
        } else {
            nimChatUserInfo = userInfo;
        }
        this.userInfo = nimChatUserInfo;
    }

    public final void setExtras(Map<String, ? extends Object> extras) {
        this.extras = extras;
    }

    public final void setUserInfo(NimChatUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public final void setIntimacyInfo(IntimacyRelationInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }
}
