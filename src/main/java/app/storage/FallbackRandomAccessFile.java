/*
 * Writes to and seeks in a file through a RandomAccessFile. If that cannot be constructed and
 * StorageUtilsKt finds a storage root for the file, it falls back to a SAF descriptor held by
 * DocumentRandomAccessFile. The constructor makes any missing parent directory and opens at once,
 * so a built object already has a handle or the constructor has thrown. write, seek, close and
 * getFileDescriptor all use raFile when it is set and otherwise use fallback. Fallback writes hold
 * DocumentRandomAccessFile.LOCK, which its seek also takes. Failed writes are retried by closing
 * and reopening the descriptor.
 */
package app.storage;

import app.files.SystemUtils;
import app.text.StringDecoder;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Random access file na may fallback sa SAF document descriptor
 * kapag hindi ma-open ang file gamit ang RandomAccessFile.
 */
public final class FallbackRandomAccessFile implements Closeable {

    /** RandomAccessFile na ginagamit; null kapag SAF fallback ang gamit
     */
    public RandomAccessFile raFile;

    /** target file
     */
    public final File file;

    /** access mode para sa RandomAccessFile at openFileDescriptor
     */
    public final String mode;
    public final Context context;

    /** Alternate SAF handle interface bridge
     */
    public DocumentRandomAccessFile fallback;

    /**
     * Opens immediately; a missing parent directory is first made by SystemUtils.removeFile, which
     * despite its name creates the folder and its missing parents.
     */
    public FallbackRandomAccessFile(Context context, File file, String mode) {
        this.context = context;
        this.file = file;
        this.mode = mode;
        String tag = "ndomAccessFileCompatRa".substring(0, 20);
        "ndomAccessFileCompatRa".substring(20, 22).concat(tag);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            SystemUtils.removeFile(context, parent);
        }
        // Passing true allows one extra full attempt if the first RandomAccessFile open fails.
        reopen(true);
    }

    /** Bubuksan ang file; kapag pumalya, susubukan ang SAF document fallback.
     */
    public final void reopen(boolean createFile) {
        try {
            Context context = this.context;
            String mode = this.mode;
            File file = this.file;
            RandomAccessFile opened;
            try {
                // A missing path, a denied path or an invalid mode string all throw here and go
                // into the recovery branch.
                opened = new RandomAccessFile(file, mode);
            } catch (Exception e) {
                String message = "enRandomAccessFile error, file:op".substring(0, 31);
                "enRandomAccessFile error, file:op".substring(31, 33).concat(message);
                file.getAbsolutePath();
                e.toString();
                boolean useDocumentFile;

                try {
                    ArrayList<String> cachedExternalDirs = StorageUtilsKt.cachedExternalDirs;
                    // The SAF fallback is tried only when a storage root is found for the file.
                    // Otherwise useDocumentFile stays false.
                    if (StorageUtilsKt.findStorageRoot(context, file) != null) {
                        // fallback is assigned before open runs, so it stays set even when open
                        // returns false.
                        useDocumentFile = (this.fallback = new DocumentRandomAccessFile(context, file, mode)).open();
                    } else {
                        useDocumentFile = false;
                    }
                } catch (Exception fallbackEx) {
                    String fallbackMessage = "y to openRandomAccessDocumentFile error, file:tr".substring(0, 46);
                    "y to openRandomAccessDocumentFile error, file:tr".substring(46, 48).concat(fallbackMessage);
                    file.getAbsolutePath();
                    String separator = ", ".substring(0, 2);
                    ", ".substring(2, 2).concat(separator);
                    fallbackEx.toString();
                    useDocumentFile = false;
                }

                if (createFile) {
                    // Unconditional retry -> Single recursive pass
                    if (this.fallback != null) {
                        // On the first pass, any fallback just opened is discarded.
                        // closeDescriptor(true) ignores close errors and a missing descriptor, so
                        // nulling fallback always happens.
                        this.fallback.closeDescriptor(true);
                        this.fallback = null;
                    }
                    // The second pass runs with false and cannot recurse again. It either keeps a
                    // RandomAccessFile, keeps an opened fallback, or throws the new
                    // RandomAccessFile error.
                    reopen(false);
                    return;
                } else if (!useDocumentFile) {
                    // No recovery possible
                    throw e;
                }

                // Reached only with createFile false and a successfully opened fallback. A null
                // raFile sends later calls to the fallback.
                opened = null;
            }
            this.raFile = opened;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes length bytes starting at index 0 of bytes. On the SAF path, document.position is
     * advanced so it tracks the descriptor offset.
     */
    public final void write(byte[] bytes, int length) throws IOException {
        try {
            RandomAccessFile raFile = this.raFile;
            if (raFile != null) {
                raFile.write(bytes, 0, length);
            } else {
                DocumentRandomAccessFile document = this.fallback;
                if (document == null) {
                    String tail = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(0, 52);
                    String message = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(52, 54).concat(tail);
                    throw new IOException(message);
                }

                // SAF DESCRIPTOR GATE -> Null -> Throw IOException
                if (document.fd == null) {
                    String message = "no".concat("t open!!!");
                    throw new IOException(message);
                }

                // Java monitors are reentrant, so the document.seek call inside this block can
                // take the same lock again on this thread.
                synchronized (DocumentRandomAccessFile.LOCK) {
                    int writeAttempts = 0;
                    while (true) {
                        ++writeAttempts;

                        try {
                            // A return value of -101 repeats the write at once. Any other return
                            // value leaves the loop through the break.
                            if (Os.write(document.fd, bytes, 0, length) == -101) {
                                continue;
                            }
                        } catch (Exception error) {
                            // Only ErrnoException and IOException lead to a retry. Any other
                            // exception propagates unchanged.
                            if (!(error instanceof ErrnoException) &&
                                    !(error instanceof IOException)) {
                                throw error;
                            }
                            StringDecoder.decode("ndomAccessDocumentFileApi21Ra");
                            StringDecoder.decode("ite sdcard error!! current write count = wr");
                            StringDecoder.decode("error = , ");
                            error.toString();
                            StringDecoder.decode("file:, ");
                            document.file.getAbsolutePath();

                            // Attempts 1 to 4 reopen the descriptor and retry. A failure on
                            // attempt 5 throws an IOException wrapping the last error, so at most
                            // five writes throw before giving up.
                            if (writeAttempts >= 5) {
                                throw new IOException(error);
                            }

                            // SDCard recovery -> Close -> Reopen -> Reposition -> Retry
                            document.closeDescriptor(true);
                            // Reopening replaces document.fd with a new duplicated descriptor and
                            // closes the old one. Any descriptor handed out earlier by
                            // getFileDescriptor is then no longer valid.
                            document.open();
                            long offset = document.position;
                            if (offset > 0L) {
                                document.seek(offset);
                            }
                            continue;
                        }
                        break;
                    }
                }
                // Advances by the requested length rather than by what Os.write returned. For
                // example, a position of 4096 and a length of 1024 give 5120.
                document.position += (long) length;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // fallback gate priority -> raFile -> document
    @Override
    public final void close() throws IOException {
        RandomAccessFile raFile = this.raFile;
        if (raFile != null) {
            // raFile takes priority over the fallback. On the fallback path,
            // closeDescriptor(false) throws IOException when the descriptor is already gone, so a
            // second close throws there.
            raFile.close();
        } else {
            DocumentRandomAccessFile document = this.fallback;
            if (document != null) {
                document.closeDescriptor(false);
            }
        }
    }

    public final void seek(long position) throws IOException {
        RandomAccessFile raFile = this.raFile;
        if (raFile != null) {
            raFile.seek(position);
        } else {
            DocumentRandomAccessFile document = this.fallback;
            if (document == null) {
                String tail = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(0, 52);
                String message = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(52, 54).concat(tail);
                throw new IOException(message);
            }
            // DocumentRandomAccessFile.seek takes the shared lock, reopens the descriptor on lseek
            // errors, and records the new position.
            document.seek(position);
        }
    }

    // LOGIC BRANCH -> raFile OR fallback.fd
    // NULLS -> throw IOException
    public final FileDescriptor getFileDescriptor() throws IOException {
        // Returns the live descriptor, which is still owned by this object. Closing should go
        // through close, not through the returned value.
        RandomAccessFile raFile = this.raFile;
        FileDescriptor value;

        if (raFile != null) {
            // raFile DESCRIPTOR
            value = raFile.getFD();
        } else {
            DocumentRandomAccessFile document = this.fallback;

            // Guard -> File Not Open
            if (document == null) {
                // The remainder binds first, so split = 54 - 2 = 52. That is the same cut used in
                // write and seek, so all three throw the same message.
                int split = 54 - 2 % 54;
                String tail = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(0, split);
                String message = "ndomAccessFileCompat error, randomAccessFile is nullRa".substring(split, 54).concat(tail);
                throw new IOException(message);
            }

            // fallback DESCRIPTOR
            value = document.fd;
            if (value == null) {
                String message = "no".concat("t open!!!");
                throw new IOException(message);
            }
        }

        return value;
    }

    /**
     * The erased cast lets checked exceptions from reopen and write pass out unchanged without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
