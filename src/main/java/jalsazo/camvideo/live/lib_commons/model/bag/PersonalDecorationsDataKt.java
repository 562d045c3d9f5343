/*
 * Converts dress-up data from the user model into bag display models: toPersonalDecorationsData
 * maps the avatar and chat frames through toBagResItem, which uses toChatFrameRsc for any chat
 * frame resource.
 */
package jalsazo.camvideo.live.lib_commons.model.bag;

import jalsazo.camvideo.live.data.model.user.ChatFrameItem;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import jalsazo.camvideo.live.data.model.user.PackageItem;

public final class PersonalDecorationsDataKt {
    public static final BagResItem toBagResItem(DressUpData dressUpData) {
        String name = dressUpData.getName();
        // Only the name gets a default: a null name becomes an empty string, while the other
        // fields pass through unchanged and may be null.
        if (name == null) {
            name = "";
        }
        String rscType = dressUpData.getRscType();
        String icon = dressUpData.getIcon();
        String animUrl = dressUpData.getAnimUrl();
        String rscUrl = dressUpData.getRscUrl();
        long expireAt = dressUpData.getExpireAt();
        ChatFrameItem chatFrameRsc = dressUpData.getChatFrameRsc();
        // The frame resource is converted only when present, so BagResItem receives null
        // otherwise.
        return new BagResItem(name, rscType, icon, animUrl, rscUrl, expireAt, chatFrameRsc != null ? toChatFrameRsc(chatFrameRsc) : null);
    }

    public static final ChatFrameRsc toChatFrameRsc(ChatFrameItem chatFrameItem) {
        // Keeps the argument order: background, upper left, upper right, lower left, lower right.
        return new ChatFrameRsc(chatFrameItem.getBackgroundUrl(), chatFrameItem.getUpperLeftUrl(), chatFrameItem.getUpperRightUrl(), chatFrameItem.getLowerLeftUrl(), chatFrameItem.getLowerRightUrl());
    }

    public static final PersonalDecorationsData toPersonalDecorationsData(PackageItem packageItem) {
        DressUpData avatarFrame = packageItem.getAvatarFrame();
        BagResItem bagResItem = avatarFrame != null ? toBagResItem(avatarFrame) : null;
        DressUpData chatFrame = packageItem.getChatFrame();
        // The profile frame is left at its default, null.
        return new PersonalDecorationsData(bagResItem, chatFrame != null ? toBagResItem(chatFrame) : null, null);
    }
}
