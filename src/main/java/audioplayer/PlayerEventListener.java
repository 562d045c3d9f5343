/*
 * Callback that AudioPlayer.notifyEvent calls with an integer event code.
 */
package audioplayer;

/**
 * 音频播放事件
 */

public interface PlayerEventListener {
    void onEvent(int event);
}
