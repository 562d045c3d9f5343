package audiocapture;

/**
 * Settings of the ear loopback (the captured voice played back to the headset).
 */
public interface LoopbackProcessorConfigureSetter {
    boolean enableLoopback(boolean enable);

    boolean setLoopbackVolume(float volume);

    boolean setCompensateCacheBufferCount(int count);

    double getEarLoopbackLossRate();
}
