// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. The video decoder state; setting `is` asks it to stop.
package com.tencent.qgame.animplayer;

public class Decoder {
    /** Set to stop decoding. */
    public volatile boolean is;
}
