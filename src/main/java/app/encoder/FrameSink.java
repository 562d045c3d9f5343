/*
 * Empty marker type for the destination of encoded frames; the encoder casts it to a concrete
 * processor.
 */
package app.encoder;

public interface FrameSink {
}
