package audiocapture;

import audio.AudioFormat2;

/**
 * What a prepared capture really runs with: the device's frames per burst, the audio session id,
 * the output format, the audio API ("AAudio" or "OpenSL"), whether pitch shifting is available and
 * the input source.
 */
public final class CaptureConfig {
    public final int framesPerBurst;
    public final int sessionId;
    public final AudioFormat2 outputFormat;
    public final String audioApi;
    public final boolean pitchSupported;
    public final int source;

    public CaptureConfig(int framesPerBurst, int sessionId, AudioFormat2 outputFormat, String audioApi, boolean pitchSupported, int source) {
        this.framesPerBurst = framesPerBurst;
        this.sessionId = sessionId;
        this.outputFormat = outputFormat;
        this.audioApi = audioApi;
        this.pitchSupported = pitchSupported;
        this.source = source;
    }
}
