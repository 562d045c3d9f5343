/*
 * Dispatches the video view's play-state codes to optional Kotlin callbacks. Each handled code is
 * logged under the tag and then runs its matching callback field if one is set. Callers wire
 * behavior by assigning the public Function0 fields; an unset field is simply skipped.
 * Player-state changes are ignored.
 */
package app.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.logutil.LogJoiner;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateDispatcher implements BaseVideoView.OnStateChangeListener {
    public Function0<Unit> bufferedCallback;
    public Function0<Unit> bufferingCallback;
    public Function0<Unit> errorCallback;
    public Function0<Unit> idleCallback;
    public Function0<Unit> pausedCallback;
    public Function0<Unit> playbackCompletedCallback;
    public Function0<Unit> playingCallback;
    public Function0<Unit> playProgressCallback;
    /**
     * 26 - 2 % 26 is 24, so the tag is the literal's last two characters followed by its first 24.
     */
    public final String tag = "VideoStateChangeListenerOn".substring(26 - 2 % 26, 26) .
        concat("VideoStateChangeListenerOn".substring(0, 26 - 2 % 26));

    @Override
    public void onPlayerStateChanged(int playerState) {}

    @Override
    public void onPlayStateChanged(int playState) {
        // State 1 is only logged and has no callback; codes outside -1..7 are ignored without
        // logging.
        switch (playState) {
            // Code -1 runs errorCallback. In every case, the break inside the if and the break
            // after it both end the case, so an unset callback never falls through to the next
            // code.
            case -1:
                LogJoiner.logRotated("ATE_ERRORST", 9, 11, "ATE_ERRORST".substring(0, 9), tag);
                Function0<Unit> errorCallback = this.errorCallback;
                if (errorCallback != null) {
                    errorCallback.invoke();
                    break;
                }
                break;
            // Code 0 runs idleCallback.
            case 0:
                LogJoiner.logRotated("ATE_IDLE ST", 9, 11, "ATE_IDLE ST".substring(0, 9), tag);
                Function0<Unit> idleCallback = this.idleCallback;
                if (idleCallback != null) {
                    idleCallback.invoke();
                    break;
                }
                break;
            case 1:
                LogJoiner.logRotated("ATE_PREPARINGST", 13, 15, "ATE_PREPARINGST".substring(0, 13), tag);
                break;
            // Code 2 runs playProgressCallback. There is no separate callback field for this code,
            // so any code that should react when preparation ends goes there.
            case 2:
                LogJoiner.logRotated("ATE_PREPAREDST", 12, 14, "ATE_PREPAREDST".substring(0, 12), tag);
                Function0<Unit> playProgressCallback = this.playProgressCallback;
                if (playProgressCallback != null) {
                    playProgressCallback.invoke();
                    break;
                }
                break;
            // Code 3 runs playingCallback.
            case 3:
                LogJoiner.logRotated("ATE_PLAYINGST", 11, 13, "ATE_PLAYINGST".substring(0, 11), tag);
                Function0<Unit> playingCallback = this.playingCallback;
                if (playingCallback != null) {
                    playingCallback.invoke();
                    break;
                }
                break;
            // Code 4 runs pausedCallback.
            case 4:
                LogJoiner.logRotated("ATE_PAUSEDST", 10, 12, "ATE_PAUSEDST".substring(0, 10), tag);
                Function0<Unit> pausedCallback = this.pausedCallback;
                if (pausedCallback != null) {
                    pausedCallback.invoke();
                    break;
                }
                break;
            // Code 5 runs playbackCompletedCallback.
            case 5:
                LogJoiner.logRotated("ATE_PLAYBACK_COMPLETEDST", 22, 24,
                    "ATE_PLAYBACK_COMPLETEDST".substring(0, 22), tag);
                Function0<Unit> playbackCompletedCallback = this.playbackCompletedCallback;
                if (playbackCompletedCallback != null) {
                    playbackCompletedCallback.invoke();
                    break;
                }
                break;
            // Code 6 runs bufferingCallback and code 7 runs bufferedCallback, so a set pair can
            // bracket a buffering period.
            case 6:
                LogJoiner.logRotated("ATE_BUFFERINGST", 13, 15, "ATE_BUFFERINGST".substring(0, 13), tag);
                Function0<Unit> bufferingCallback = this.bufferingCallback;
                if (bufferingCallback != null) {
                    bufferingCallback.invoke();
                    break;
                }
                break;
            case 7:
                LogJoiner.logRotated("ATE_BUFFEREDST", 12, 14, "ATE_BUFFEREDST".substring(0, 12), tag);
                Function0<Unit> bufferedCallback = this.bufferedCallback;
                if (bufferedCallback != null) {
                    bufferedCallback.invoke();
                    break;
                }
                break;
        }
    }
}
