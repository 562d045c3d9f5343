package app.charmap;

import jalsazo.camvideo.live.DatingApplication;

/**
 * Gives access to the application, its setup step and its log sink.
 */
public interface ApplicationHost {
    DatingApplication         getApplication  ();
    void init();

    /** The app's log sink, which BridgeLogger can take from the host. */
    Logger logger();
}
