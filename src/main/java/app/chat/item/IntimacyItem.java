/*
 * Pairs a UserInfoMsgAttachment with an IntimacyRelationInfo in one chat list item of type 27.
 * Both are final and set together in the constructor, and neither is checked for null.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.UserInfoMsgAttachment;

import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

public final class IntimacyItem implements ItemTypeProvider {
    public final UserInfoMsgAttachment attachment;
    public final IntimacyRelationInfo intimacyInfo;

    public IntimacyItem(UserInfoMsgAttachment attachment, IntimacyRelationInfo intimacyInfo) {
        this.attachment = attachment;
        this.intimacyInfo = intimacyInfo;
    }

    @Override
    public int getItemType() {
        return 27;
    }
}
