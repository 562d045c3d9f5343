/*
 * Shared static slots for chat and avatar frame items, own and friend's; all start null.
 */
package com.netease.nim.uikit.business.uinfo;

import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public class ImUserExtInfo {
    public static BagResItem mineChatFrame;
    public static BagResItem mineAvatarFrame;
    public static BagResItem friendChatFrame;
    public static BagResItem friendAvatarFrame;
}
