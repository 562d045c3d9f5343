// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. The player behind an AnimView: its decoder and audio player exist only while a file
// plays, which never happens here.
package com.tencent.qgame.animplayer;

public class AnimPlayer {
    /** Whether the video carries a mask for mixing; set by the app. */
    public boolean eq;
    /** The decoder of the file being played, or null. */
    public Decoder T;
    /** The audio player of the file being played, or null. */
    public AudioPlayer b2;
}
