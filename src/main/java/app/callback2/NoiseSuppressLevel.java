package app.callback2;

/**
 * How strongly the noise suppressor works; the value is the level the native suppressor takes
 * (NoiseSuppressor.NoiseSuppressorConfig), the same number the remote config gives (0 to 4).
 */
public enum NoiseSuppressLevel {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    MAX(3),
    PRO_MAX(4);

    private final int value;

    NoiseSuppressLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
