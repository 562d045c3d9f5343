package linkstep;

/**
 * The step of an audio link that puts a 16-bit PCM sample convertor after the time range when its
 * output does not already offer that encoding. A failed step is reported under this class in its
 * connect result.
 */
public final class ConvertorStep {
    private ConvertorStep() {
    }
}
