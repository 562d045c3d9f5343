package app.util;

/**
 * Time conversions between decimal seconds (the unit of the tracker's configuration and log
 * lines) and milliseconds, plus a hidden-string helper that decodes nothing.
 */
public final class ChatUtils {
    private ChatUtils() {
    }

    /** Decimal seconds to whole milliseconds, rounded. */
    public static long toMillis(double seconds) {
        return Math.round(seconds * 1000.0d);
    }

    /** A configured window given in decimal seconds, as milliseconds. */
    public static long windowMillis(double seconds) {
        return toMillis(seconds);
    }

    /** Milliseconds to decimal seconds. */
    public static double toSeconds(long millis) {
        return millis / 1000.0d;
    }

    /** Decimal seconds elapsed since the given time in milliseconds. */
    public static double elapsedSeconds(long startMillis) {
        return toSeconds(System.currentTimeMillis() - startMillis);
    }

    /** Hidden-string helper: the text goes through as it is given. */
    public static String decode(String text) {
        return text;
    }
}
