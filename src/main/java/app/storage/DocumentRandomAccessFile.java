package app.storage;

import androidx.documentfile.provider.DocumentFile;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Random access sa file gamit ang SAF document file descriptor.
 */
public final class DocumentRandomAccessFile implements Closeable {

    /** shared lock para sa descriptor write at seek
     */
    public static final Object LOCK = new Object();

    public final File file;

    public final Context context;

    /** kasalukuyang offset sa descriptor
     */
    public long position;

    /** descriptor mula sa content resolver; null kapag hindi pa open
     */
    public FileDescriptor fd;

    /** access mode para sa openFileDescriptor
     */
    public final String mode;

    public DocumentRandomAccessFile(Context context, File file, String mode) {
        this.context = context;
        this.file = file;
        this.mode = mode;
    }

    /** Hinahanap ang document file at binubuksan ang descriptor nito.
     */
    public final boolean open() {
        try {
            ArrayList<String> cachedExternalDirs = StorageUtilsKt.cachedExternalDirs;
            File file = this.file;
            Context context = this.context;
            // Lookup is repeated once on null before giving up.
            DocumentFile document = StorageUtilsKt.documentFile(file, context, false);

            // Miss -> Retry once
            if (document == null) {
                document = StorageUtilsKt.documentFile(file, context, false);
            }

            boolean matchedId = false;
            if (document == null) {
                String tag = "ndomAccessDocumentFileApi21Ra".substring(0, 27);
                "ndomAccessDocumentFileApi21Ra".substring(27, 29).concat(tag);
                String message = "cumentsUtils getDocumentFile return null, file:Do".substring(0, 47);
                "cumentsUtils getDocumentFile return null, file:Do".substring(47, 49).concat(message);
                file.getAbsolutePath();

            } else {
                Uri uri = document.getUri();

                // The ParcelFileDescriptor wrapper is not kept; a duplicate of its descriptor is
                // stored and closed later with Os.close.
                ParcelFileDescriptor value = context.getContentResolver().openFileDescriptor(uri, this.mode);


                // Every successful open starts at offset 0; callers needing another offset must
                // seek again.
                if (value != null) {
                    this.position = 0L;
                    this.fd = Os.dup(value.getFileDescriptor());
                    value.close();
                    matchedId = true;
                }
            }

            // False means no document was found or opened; fd and position are then left unchanged.
            return matchedId;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() throws IOException {
        this.closeDescriptor(false);
    }

    /** lseek sa bagong offset; nire-reopen ang descriptor kapag pumalya.
     */
    public final void seek(long newPosition) throws IOException {
        // Null check uses the field once here; inside the loop this.fd is reread because open()
        // may replace it.
        FileDescriptor fd = this.fd;
        int seekAttempts = 0;
        if (fd == null) {
            int split = 11 - 2 % 11;
            String tail = "t open!!!no".substring(0, split);
            String message = "t open!!!no".substring(split, 11).concat(tail);
            throw new IOException(message);
        }

        synchronized (LOCK) {
            ErrnoException error;
            // The loop always runs five times, even after a successful lseek, and only the last
            // attempt decides the error.
            do {
                seekAttempts++;
                try {
                    Os.lseek(this.fd, newPosition, OsConstants.SEEK_SET);
                    error = null;
                } catch (ErrnoException exception) {
                    // Bad FD -> Reopen
                    this.closeDescriptor(true);
                    // open() resets position to 0; position is set to newPosition only once the
                    // loop ends without an error.
                    this.open();
                    error = exception;
                }
            } while (seekAttempts < 5);
            if (error != null) {
                String message = error.getMessage();
                throw new IOException(message, error);
            }
            position = newPosition;
        }
    }

    // isInternal -> errors ignored, used before reopening
    public final void closeDescriptor(boolean isInternal) throws IOException {
        // isInternal=true swallows close errors and a missing descriptor so a reopen can proceed;
        // fd is cleared before it is closed.
        try {
            FileDescriptor current = this.fd;
            if (current != null) {
                this.fd = null;
                try {
                    Os.close(current);
                } catch (Exception ex) {
                    if (!isInternal) {
                        if (ex instanceof ErrnoException) {
                            throw new IOException(ex);
                        }
                        throw ex;
                    }
                }
            } else if (!isInternal) {
                // Not Open
                int split = 11 - 2 % 11;
                String tail = "t open!!!no".substring(0, split);
                String message = "t open!!!no".substring(split, 11).concat(tail);
                throw new IOException(message);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
