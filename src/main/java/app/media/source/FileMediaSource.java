/*
 * Adapts a readable file to MediaSource in two independent ways. The extractor reads the file by
 * its path, while raw reads go through a read-only RandomAccessFile that exists only after open.
 * Reads and skips made before open return -1 or do nothing.
 */
package app.media.source;

import android.media.MediaExtractor;

import app.thumbnail.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileMediaSource implements MediaSource {
    public final File file;
    public RandomAccessFile stream;

    /**
     * Throws FileNotFoundException at construction unless the path exists, is a regular file and
     * can be read.
     */
    public FileMediaSource(File file) throws FileNotFoundException {
        this.file = file;
        CommonUtils.decodeText("imPlayer.FileContainerAn");
        CommonUtils.decodeText("leContainer initFi");
        if (file.exists() && file.isFile() && file.canRead())
            return;
        throw new FileNotFoundException(CommonUtils.decodeText("able to read Un") + file);
    }

    /**
     * Only release closes the stream; close does nothing.
     */
    @Override
    public final void release() throws IOException {
        if (this.stream != null) {
            this.stream.close();
        }
    }

    @Override
    public final void setSource(MediaExtractor extractor) throws IOException {
        // Does not need open: the extractor is given the path, not the stream.
        extractor.setDataSource(this.file.toString());
    }

    @Override
    public final void close() {
    }

    @Override
    public final int readData(byte[] buffer, int size) throws IOException {
        // Returns the number of bytes read, or -1 both at end of file and when open was never
        // called.
        if (this.stream != null)
            return this.stream.read(buffer, 0, size);
        return -1;
    }

    @Override
    public final void open() throws FileNotFoundException {
        // Opens the file read-only; readData and skip do nothing useful until this has run.
        this.stream = new RandomAccessFile(this.file, "r");
    }

    @Override
    public final void skip(long count) throws IOException {
        if (this.stream != null) {
            // The long count is cast to int, so values above Integer.MAX_VALUE wrap; skipBytes may
            // also skip fewer bytes than asked.
            this.stream.skipBytes((int) count);
        }
    }
}
