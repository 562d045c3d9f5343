/*
 * Declares nine methods, all returning void and none with a default body, so any implementing
 * class must supply every one of them.
 */
package jalsazo.camvideo.live.media;

public interface PlaybackController {
    void drawFrame(float y, boolean c, int NV2, double TL, double n, float C, int count, boolean vh);

    void setEnabled(boolean b);

    void flush();

    void resizeBuffer(long timer, int offset, float ThreadSafeA, int height, double mn);

    void reset();

    void recordEvent(long event, long latitude, String viewerFactory, boolean VM);

    void updateVisibility(boolean k);

    void applyFilter(float jwt, double h);

    void scheduleRefresh(boolean i, long ParallelDeflateOutputStream);
}
