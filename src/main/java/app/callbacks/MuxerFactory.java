/*
 * Creates a MediaMuxer writing to an open file descriptor; format 0 is MPEG-4 output.
 */
package app.callbacks;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MuxerFactory {
    public static MediaMuxer createMuxer(FileDescriptor fd) throws IOException {
        return new MediaMuxer(fd, 0);
    }
}
