// Stand-in for com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener of the
// NetEase NIM UIKit (not served by any registry): told which emoji or sticker the user picked.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
