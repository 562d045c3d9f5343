// Stand-in for com.netease.share.media.internal.audio.AudioProcessModule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.share.media.internal.audio;

public class AudioProcessModule {

    public static int encode(byte[] buffer, int count, byte[] encodeBuffer) {
        return 0;
    }

    public static boolean init(int sampleRate, byte bValue, boolean bValue2) {
        return false;
    }

    public static void release() {
    }
}
