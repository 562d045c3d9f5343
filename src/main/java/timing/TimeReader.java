package timing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reads the times that the callers give as a date text and its pattern. */
public final class TimeReader {
    private TimeReader() {
    }

    /**
     * The time that {@code text} gives in the date pattern {@code pattern}, in epoch milliseconds;
     * 0 when it does not parse.
     */
    public static long readTime(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
        } catch (ParseException | IllegalArgumentException e) {
            return 0L;
        }
    }
}
