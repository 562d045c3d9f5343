package app.control;

import android.content.Context;

import app.widget.ActivityRef;

/**
 * Media playback service; init must come before play, and listeners passed in are LoginCallbacks
 * instances.
 */
public interface MediaController {
    void start();

    void init(Context context, boolean playVideo);

    void play(ActivityRef audioId, String videoPath, int activityId, boolean audioPlay);

    void destroy();
    void addListener(LoginCallbacks activity);
    void removeListener(LoginCallbacks activity);
}
