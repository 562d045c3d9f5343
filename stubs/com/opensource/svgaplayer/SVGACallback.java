// Stand-in for SVGAPlayer-Android's playback callback (com.opensource.svgaplayer.SVGACallback), which no
// registry serves. SVGAImageView calls it on the main thread.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** Playback ran through all its loops. */
    void onFinished();

    /** Playback started another loop. */
    void onRepeat();

    /** Playback moved to another frame. */
    void onStep();
}
