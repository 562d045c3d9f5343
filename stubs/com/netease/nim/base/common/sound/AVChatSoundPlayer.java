// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.sound.AVChatSoundPlayer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.sound;

public class AVChatSoundPlayer {
    private static AVChatSoundPlayer instance;

    public static com.netease.nim.base.common.sound.AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public void stop() {
    }

    /** The ringers the call screens play: the incoming ring and the outgoing connecting tone. */
    public static enum RingerTypeEnum {
        RING,
        CONNECTING
    }
}
