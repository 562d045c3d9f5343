/*
 * Declares callbacks for completion, buffer updates, finished seeks, video-size changes and volume
 * changes; implementers receive the listed values and return nothing.
 */
package jalsazo.camvideo.live.capture;

public interface EventCallback {

    void onFinished();
    void onBufferUpdate(long time, float alpha, boolean enabled, double ratio, int count,
                        int index, String name, String label, int size);
    void onSeekComplete(int count, float alpha, float speed, long time, boolean enabled, float level, int index);
    void onVideoSizeChanged(String name, long time, boolean enabled, double ratio, double scale, double offset,
                            String label, String tag, long delay);
    void onVolumeChanged(double ratio, boolean enabled, float alpha, int count);
}
