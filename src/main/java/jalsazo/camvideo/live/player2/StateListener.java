package jalsazo.camvideo.live.player2;

/**
 * Callbacks for player state changes. In PlayerActivity none of these methods reads its
 * parameters.
 */
public interface StateListener {
    void onNetworkChanged(int networkType, String ip, long latency, int progress, String secondaryProgress, int bufferSize);
    void onPlaybackStopped();
    void onCaptionLoaded(long word, boolean bl, boolean startTime, double endTime, int top);
    void onMediaInfoReady(float mediaDuration, String albumArtUrl, boolean lyricsAvailable,
                          boolean isPlaying, long bufferedPosition, String lastPlayedTrack, int currentSpeed, double albumColor);
    /**
     * The playing flag and the position are passed in but are not used by the implementation.
     */
    void onPlayStateChanged(boolean playing, long position);
    void onAudioFocusChanged(int focusChange, float volume, boolean isPlaying, double balance, float speed, long position, boolean isLooping, long duration);
}
