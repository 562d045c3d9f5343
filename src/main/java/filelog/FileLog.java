package filelog;

/**
 * The log tag of the file helpers (failed deletes and the like).
 */
public final class FileLog {
    public static final String tag = "FileLog";

    private FileLog() {
    }
}
