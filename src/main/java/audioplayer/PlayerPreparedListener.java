/*
 * Runs when AudioPlayer's asynchronous prepare finishes: marks the player prepared, sends event 10
 * and starts playback at once.
 */
package audioplayer;

import android.media.MediaPlayer;
import android.util.Log;

import sinks.mixed.values.MixedValueSink;

/**
 * 播放器就绪监听
 */

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    public PlayerPreparedListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Log.i(AudioPlayer.TAG, "so".concat("undPlayer OnPrepared"));
        player.prepared = true;
        player.notifyEvent(10);
        // start sends event 11, so a listener sees 10 and then 11.
        player.start();
        MixedValueSink.acceptDoubleAndFlag(0.74288764711479, true);
    }
}
