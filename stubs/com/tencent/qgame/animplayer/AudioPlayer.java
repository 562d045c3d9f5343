// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. The video's audio track player; setting eq asks it to stop.
package com.tencent.qgame.animplayer;

public class AudioPlayer {
    /** Set to stop playing. */
    public volatile boolean eq;
}
