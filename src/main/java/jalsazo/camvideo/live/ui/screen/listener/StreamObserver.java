package jalsazo.camvideo.live.ui.screen.listener;

/**
 * Implementations receive stream events: connection, buffer updates, progress, metadata and
 * route changes.
 */
public interface StreamObserver {
    void onConnect(String name, String reason, double progress);

    void onBufferUpdate(int bufferIndex, boolean isDeleted, boolean matched, int startProgress, long time, String text, int clientType);

    void onProgress(long tag, int progress);

    void onMetadata(double duration, float xPos, double yPos, long windowX, double windowY, int sceneWidth, String sceneHeight);

    void onRouteChanged(boolean type, int n, String upnName, String mediaUrl);
}
