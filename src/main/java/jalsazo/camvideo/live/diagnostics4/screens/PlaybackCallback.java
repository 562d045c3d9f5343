/*
 * Declares three event callbacks, for media events, session updates and point events;
 * ContentActivity implements all three.
 */
package jalsazo.camvideo.live.diagnostics4.screens;

public interface PlaybackCallback {
    void onMediaEvent(long currentPosition, String event, int errorCode, long duration, int codecId, long timeTaken, boolean isLastTestInSet);

    void onSessionUpdate(float singleTestScore, String status, int currentTest, boolean captureBuffering, boolean currentTestValid, long sessionId, String testList, float averageTime);

    void onPointEvent(String ip, float port, float updateTime, boolean addToListener);
    }
