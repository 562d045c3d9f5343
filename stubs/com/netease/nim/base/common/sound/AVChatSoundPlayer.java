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

    /** The ringer now playing, or null; the stand-in has no audio output. */
    private RingerTypeEnum playing;

    public void stop() {
        playing = null;
    }

    /** Starts the given ringer with sound and vibration as the user set them. */
    public void play(RingerTypeEnum type, boolean sound, boolean vibrate) {
        playing = type;
    }

    /** The ringers the call screens play: the incoming ring and the outgoing connecting tone. */
    public static enum RingerTypeEnum {
        RING,
        CONNECTING
    }
}
