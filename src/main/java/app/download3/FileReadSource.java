/*
 * Serves a local file from a start offset as a DataSource2, using RandomAccessFile. open seeks to
 * the inherited position and returns the bytes left, the absolute path and a guessed MIME type.
 * read then continues from the file pointer, and close releases the handle. read throws
 * IllegalStateException until open has run.
 */
package app.download3;

import com.jalsazo.lib.downloader.exception.DownloadFileException;

import app.download.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** File Read Data Source
 *
 * Data source na nagbabasa mula sa local file gamit ang RandomAccessFile.
 */
public final class FileReadSource extends DataSource2 {

    // null hanggang ma-open
    public RandomAccessFile raFile;
    /**
     * The file being read. Its absolute path is also passed to the superclass as the directory
     * argument.
     */
    public final File sourceFile;

    public FileReadSource(
            String id,
            File file,
            long position,
            long totalBytes
    ) {
        super(id, file.getAbsolutePath(), position, totalBytes);
        this.sourceFile = file;
    }

    @Override
    public final String getSourceType() {
        // The remainder binds before the subtraction, so 2 % 18 = 2 and split = 16. The type name
        // is the literal with its last two characters moved to the front.
        int split = 18 - 2 % 18;
        String tail = "leReadDataSourceFi".substring(0, split);
        return "leReadDataSourceFi".substring(split, 18).concat(tail);
    }

    @Override
    public final Result2 open() throws DownloadFileException {
        try {
            RandomAccessFile file;
            File sourceFile = this.sourceFile;
            try {
                file = new RandomAccessFile(sourceFile, "r");
            } catch (IOException e) {
                // Only a failure to open the file is wrapped here. A failing seek leaves through
                // the outer catch as the raw IOException.
                throw new DownloadFileException(sourceFile, e);
            }
            this.raFile = file;
            long position = this.getPosition();
            // RandomAccessFile allows seeking past the end, so available can be negative. For
            // example, length 100 and position 30 give 70, but position 150 gives -50.
            file.seek(position);
            RandomAccessFile raFile = this.raFile;
            long available;
            String path;
            String type;
            if (raFile == null) {
                String tail = "quired value was null.Re".substring(0, 22);
                String result = "quired value was null.Re".substring(22, 24).concat(tail);
                throw new IllegalStateException(result);
            }
            available = raFile.length() - position;
            path = sourceFile.getAbsolutePath();
            String[] extensions = FileUtils.extensions;
            type = FileUtils.guessMimeType(sourceFile.getName());
            return new Result2(available, true, path, type, null);
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, including checked IOExceptions that open
            // does not declare.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int read(byte[] buffer, int length) throws DownloadFileException {
        try {
            RandomAccessFile raFile = this.raFile;
            if (raFile == null) {
                String tail = "quired value was null.Re".substring(0, 22);
                String result = "quired value was null.Re".substring(22, 24).concat(tail);
                throw new IllegalStateException(result);
            }
            // Always fills the buffer from index 0 and returns -1 at end of file. A length larger
            // than buffer.length makes RandomAccessFile throw IndexOutOfBoundsException.
            return raFile.read(buffer, 0, length);

        } catch (IOException e) {
            throw new DownloadFileException(this.sourceFile, e);
        }
    }

    @Override
    public final void close() throws DownloadFileException {
        RandomAccessFile raFile = this.raFile;
        // Closing a source that was never opened does nothing. raFile is not cleared, so a repeat
        // close calls RandomAccessFile.close again.
        if (raFile != null) {
            try {
                raFile.close();

            } catch (IOException e) {
                throw new DownloadFileException(this.sourceFile, e);
            }
        }
    }

    /**
     * The cast to T is erased, so any throwable escapes as is. The RuntimeException return type
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
