/*
 * A Runnable that defers a playback start: running it calls AudioPlayer.startPlayback again with
 * the stored player and source.
 */
package app.player.audio;

import app.media.source.MediaSource;

public final class StartTask implements Runnable {
    public final AudioPlayer owner;
    public final MediaSource source;

    public StartTask(AudioPlayer audioPlayer, MediaSource mediaSource) {
        this.owner = audioPlayer;
        this.source = mediaSource;
    }

    @Override
    public final void run() {
        AudioPlayer.startPlayback(this.owner, this.source);
    }
}
