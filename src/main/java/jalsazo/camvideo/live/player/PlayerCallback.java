/*
 * Declares six player callbacks that return nothing. Java matches an override by parameter types
 * only, so PlaybackService renames these parameters freely.
 */
package jalsazo.camvideo.live.player;

public interface PlayerCallback {
    void onLevelChanged(float progress);
    void onTick(long remaining, double progress);
    void onSeek(long remaining);
    void onStateChanged(boolean speed, float duration, long file_path, boolean current_progress, double current_file);
    void onTrackInfo(String speed, long speed1, boolean isDebug, String speed_float, String position, int iv, String username, double speed_key);
    void onPositionUpdate(double remaining, double speed, String speed_float, String speed_key);
}
