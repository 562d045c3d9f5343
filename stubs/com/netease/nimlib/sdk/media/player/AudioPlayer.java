// Stand-in for com.netease.nimlib.sdk.media.player.AudioPlayer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.media.player;

public class AudioPlayer {

    public void start(int streamType) {
    }
}
