package utils;

/** The tag that the app's log lines go under when a class gives none of its own. */
public final class LogTags {
    public static String defaultTag = "live";

    private LogTags() {
    }
}
