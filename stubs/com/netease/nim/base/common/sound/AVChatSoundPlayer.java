// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.sound.AVChatSoundPlayer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.sound;

public class AVChatSoundPlayer {
    public static Object RingerTypeEnum;
    private static AVChatSoundPlayer instance;

    public static com.netease.nim.base.common.sound.AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public void stop() {
    }

    public static enum RingerTypeEnum {
        ;
    }
}
