package linkstep;

/**
 * The step of an audio link that puts a decoder after the source (the primary decoder, else the
 * fallback). A failed step is reported under this class in its connect result.
 */
public final class DecoderStep {
    private DecoderStep() {
    }
}
