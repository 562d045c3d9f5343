/*
 * Handles a MediaPlayer error for one AudioPlayer by logging the what code, resetting the player
 * and sending event 14. Returning false means MediaPlayer also calls its completion listener.
 */
package audioplayer;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 播放异常监听
 */

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer player;

    public PlayerErrorListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.i(AudioPlayer.TAG, "so".concat("undPlayer error: ") + what);
        player.reset();
        player.notifyEvent(14);
        return false;
    }
}
