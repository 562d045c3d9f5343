/*
 * Declares the three event callbacks that EventService implements, each taking primitive values or
 * a string.
 */
package jalsazo.camvideo.live.diagnostics3.events.service.background.listener;

public interface ServiceEventListener {

    void onEventStarted(float magnitude, String flag, float ratio, boolean mode);

    void onDataReady(long ts, int val);

    void onFrameUpdate(float ratio, float base, double scale, long epoch, boolean active, int state, int step);
}
