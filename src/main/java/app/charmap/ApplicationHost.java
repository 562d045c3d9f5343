package app.charmap;

import jalsazo.camvideo.live.DatingApplication;

/**
 * Gives access to the application and its setup step.
 */
public interface ApplicationHost {
    DatingApplication         getApplication  ();
    void init();
}
