/*
 * Declares nine playback event callbacks covering selection, refresh, item updates, progress,
 * start, settings, track loading, buffering end and errors; PlayerActivity implements all of them.
 */
package jalsazo.camvideo.live.ui.player;

public interface PlaybackListener {
void onIndexSelected(int index);
void onRefreshRequested();
void onItemUpdated(int index, String name, long time, int length);
void onMediaProgress(String title, long position, int index, float time, int duration, String name, float speed);
void onPlaybackStarted();
void onSettingsChanged(int first, boolean enabled, int second, float x, float y, double ratio, int third, int fourth, String name);
void onTrackLoaded(long id, String name, long start, boolean loaded, long end, double ratio, float volume);
void onBufferingEnded();
void onErrorReceived(boolean fatal, int code, boolean retry, float progress, boolean visible, int count, double ratio);
    }
