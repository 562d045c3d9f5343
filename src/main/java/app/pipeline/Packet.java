package app.pipeline;

/**
 * One unit of data that a pipeline's stages hand on to each other.
 */
public interface Packet {
}
