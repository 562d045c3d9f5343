package app.anim.avif.io;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The reader AvifAnimDecoder reads an animated AVIF through; the AVIF decoder takes the whole file
 * at once, so the reader hands it over as one direct buffer.
 */
public final class AvifReader extends FilterReader {

    public AvifReader(Reader in) {
        super(in);
    }

    /** Reads everything from the start into a direct buffer, positioned at 0. */
    public ByteBuffer toByteBuffer() throws IOException {
        reset();
        int size = available();
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        byte[] chunk = new byte[8192];
        int n;
        while (buffer.hasRemaining() && (n = read(chunk, 0, Math.min(chunk.length, buffer.remaining()))) > 0) {
            buffer.put(chunk, 0, n);
        }
        buffer.flip();
        return buffer;
    }
}
