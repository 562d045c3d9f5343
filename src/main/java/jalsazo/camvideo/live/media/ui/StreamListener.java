/*
 * Callback contract for stream details, network status, stream stop and metadata; PanelActivity
 * implements it alongside the playback and queue listeners.
 */
package jalsazo.camvideo.live.media.ui;

public interface StreamListener {
    void onStreamInfo(long id, double bitrate, long duration, String name, String source);

    void onNetworkStatus(long timestamp, double bandwidth, boolean connected, boolean metered, int type, long latency, float quality, float loss, boolean roaming);

    void onStreamStopped();

    void onMetadataReceived(String metadata);

}
