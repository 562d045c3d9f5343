/*
 * Unchecked exception with only the implicit no-argument constructor, so it never carries a
 * message.
 */
package jalsazo.camvideo.live.lib_commons.glide.ninepatch;

public class ChunkNotSerializedException extends RuntimeException {
}
