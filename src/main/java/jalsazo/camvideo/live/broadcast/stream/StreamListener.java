package jalsazo.camvideo.live.broadcast.stream;

/**
 * Stream callbacks: configuration, frame updates and received packets.
 */
public interface StreamListener {
    void onStreamConfigured(long mode1, double modeNow, double formatNow3, long form, int g, String mode4, long modeNow2, long modeNow3);

    void onFrameUpdate(float formatNow2, double d, double modeNow2, String modeNow3, long e, int intBuilderLocal);

    void onPacketReceived(int modek, double f, String mode3, int formatNow4, boolean e, double modeNow3, boolean jFMs, double modegXV);
}
