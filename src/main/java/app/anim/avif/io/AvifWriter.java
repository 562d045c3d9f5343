package app.anim.avif.io;

import com.github.penfeizhou.animation.io.ByteBufferWriter;

/**
 * The writer type of AvifAnimDecoder's frames: the AVIF decoder renders frames into bitmaps itself,
 * so frames hold the library's plain byte-buffer writer.
 */
public final class AvifWriter extends ByteBufferWriter {
}
