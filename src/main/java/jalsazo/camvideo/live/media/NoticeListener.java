/*
 * Declares four methods with no default bodies, so every implementing class must define all four
 * itself.
 */
package jalsazo.camvideo.live.media;

public interface NoticeListener {
    void scheduleTask(String tag, long TL, String path, float b);

    void showNotice(String node, String namespace, float m, double translations);

    void adjustVolume(float aFloat);

    void configureOverlay(boolean i, double transisitonZ, float i1, double transitionX, int a, int D, float hh);
}
