package audioplayer;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 播放完成监听: reports the end of the clip to the player's listener as event 13, which the
 * record screen handles like a stop (12) and an error (14).
 */

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;

    public PlayerCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Log.i(AudioPlayer.TAG, "so".concat("undPlayer OnCompletion"));
        player.notifyEvent(13);
    }
}
