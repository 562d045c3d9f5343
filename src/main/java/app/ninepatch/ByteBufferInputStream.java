/*
 * Exposes the buffer field as an InputStream, each read advancing the buffer's position; buffer
 * must be set before the first read.
 */
package app.ninepatch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public ByteBuffer buffer;

    @Override
    public final int read() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        // Masking with 255 returns the byte as 0 to 255, so a stored byte of -1 is not taken for
        // end of stream.
        return !byteBuffer.hasRemaining() ? -1 : byteBuffer.get() & 255;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        int min = Math.min(length, byteBuffer.remaining());
        byteBuffer.get(target, offset, min);
        return min;
    }
}
