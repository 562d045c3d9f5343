/*
 * Declares nine network callbacks: speed, connection, quality, retries, download progress,
 * latency, host resolution, packet loss and bitrate. PlaybackService implements them alongside the
 * audio and playback listeners, so one object receives all three event streams. It answers each
 * callback with a fixed sequence of helper calls that take constant arguments.
 */
package jalsazo.camvideo.live.player.overlay;

public interface NetworkEventListener {

    void onSpeedChanged(float speed);

    void onConnectionChanged(boolean latency, String networkType, boolean id, float signal, long bandwidth, long connected, int bitrate);

    void onQualityChanged(boolean hd, int level);

    void onRetry(int attempt, long delay, long timeout, String error, long bytesSent);

    void onDownloadProgress(String url, long downloadedBytes);

    void onLatencyChanged(float latency, boolean isOptimal, int region, double dnsTime, boolean cdnPoint, String throttled, String priority, int server);

    void onHostResolved(String host, String ip, boolean cache, boolean fallbackIp, double dualStack);

    void onPacketLoss(double retransmissions, long totalPackets, long percent, double jitter);

    void onBitrateChanged(float bitrate, long timestamp, double throughput, String fromProfile, String toProfile, double bufferHealth);

}
