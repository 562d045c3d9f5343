// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. Playback events, called from the player's thread.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** The video's layout was read; return false to stop. */
    boolean jc(AnimConfig config);

    /** Playback started. */
    void gO();

    /** A frame was drawn. */
    void gp(int frameIndex, AnimConfig config);

    /** Playback finished. */
    void b2();

    /** The player was released. */
    void eq();

    void onFailed(int errorType, String errorMsg);
}
