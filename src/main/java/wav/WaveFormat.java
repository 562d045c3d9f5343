package wav;

/**
 * The format codes of a WAV file's fmt chunk that WavReader reads: integer PCM and IEEE float.
 */
public enum WaveFormat {
    WAVE_FORMAT_PCM((short) 0x0001),
    WAVE_FORMAT_IEEE_FLOAT((short) 0x0003);

    private final short code;

    WaveFormat(short code) {
        this.code = code;
    }

    /** The code as written in the fmt chunk. */
    public short code() {
        return code;
    }
}
