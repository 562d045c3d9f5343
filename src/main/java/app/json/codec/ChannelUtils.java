/*
 * Reads from a seekable channel's current position into the given buffer; the byte count that read
 * returns is dropped, so callers must look at the buffer's position to see what arrived.
 */
package app.json.codec;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

public final class ChannelUtils {
    public static void readChannel(SeekableByteChannel channel, ByteBuffer slice)
            throws IOException {
        channel.read(slice);
    }
}
