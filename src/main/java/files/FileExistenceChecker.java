package files;

import java.io.File;

/** File helper: whether a file is at the path. */
public final class FileExistenceChecker {
    private FileExistenceChecker() {
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
