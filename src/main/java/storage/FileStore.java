package storage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes whole files by path.
 */
public final class FileStore {
    private FileStore() {
    }

    /**
     * Replaces the file at path with the given bytes. A failure to write is thrown to the caller.
     */
    public static void write(String path, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
