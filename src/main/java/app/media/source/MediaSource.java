/*
 * Contract for a media input that can either hand itself to a MediaExtractor or be opened, read,
 * skipped and released as raw bytes.
 */
package app.media.source;

import android.media.MediaExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface MediaSource {
    void release() throws IOException;

    void setSource(MediaExtractor media) throws IOException;

    void close();

    int readData(byte[] buff, int size) throws IOException;

    void open() throws FileNotFoundException;

    void skip(long size) throws IOException;
}
