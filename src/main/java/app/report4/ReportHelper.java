package app.report4;

import codec.StringDecoder;

import app.event6.EventReporter;

/**
 * Builds private-room event reports, filling unset arguments with defaults.
 */
public final class ReportHelper {
    public static String defaultTag = StringDecoder.decode("");
    public static String defaultSource = StringDecoder.decode("");
    public static String defaultCategory = StringDecoder.decode("");

    /** Reports event source alone: every other argument takes its default (mask 0x7E). */
    public static void report(String source) {
        report(source, null, null, null, null, null, null, 0x7E);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static void report(String source, String target, String action, String category, String tag, String tag2, String videoId, int mask) {
        // Bits 1, 2, 4 and 0x20 blank their argument, while 8, 0x10 and 0x40 use the static
        // defaults; for example, mask 9 blanks source and uses defaultCategory.
        String callSource = (mask & 1) != 0 ? "" : source;
        String callTo = (mask & 2) != 0 ? "" : target;
        String callAction = (mask & 4) != 0 ? "" : action;
        EventReporter.sendPrivateRoomEvent((mask & 8) != 0 ? defaultCategory : category, callSource, callTo,
                (mask & 0x20) != 0 ? "" : tag2, (mask & 0x10) != 0 ? defaultSource : tag, callAction,
                (mask & 0x40) != 0 ? defaultTag : videoId);
    }
}
