package app.filter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimestampFormatter {
    /**
     * SimpleDateFormat is not thread-safe; this single shared instance is used by every caller,
     * so it is locked while formatting.
     */
    public static final SimpleDateFormat format;

    static {
        // the date pattern is stored rotated by two characters
        int split = 23 - 2 % 23;
        String head = "yy-MM-dd HH:mm:ss.SSSyy".substring(0, split);
        String pattern = "yy-MM-dd HH:mm:ss.SSSyy".substring(split, 23).concat(head);
        Locale locale = Locale.US;
        format = new SimpleDateFormat(pattern, locale);
    }

    /**
     * Local time formatted with the shared pattern in the US locale.
     */
    public static String currentTimestamp() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        synchronized (format) {
            return format.format(Long.valueOf(jCurrentTimeMillis));
        }
    }
}
