package app.codec;

/**
 * The decoder a {@link CodecWrapper} hands its decoded output to; set while the codec runs,
 * cleared on stop.
 */
public interface CodecListener {
}
