package jalsazo.camvideo.live.layout;

/**
 * Service sync and restart.
 */
public interface ServiceHook {
    void onSync();

    void onRestart();
}
