/*
 * Converts between epoch seconds and date strings: formatSeconds formats with a pattern in the
 * default locale, and parseSeconds parses with a pattern in the US locale and divides the
 * millisecond result by 1000.
 */
package app.config13;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    public static String
    formatSeconds(long epochSeconds) {
        String fmt = "yy-MM-dd HH:mm:ssyy".substring(17, 19) +
                "yy-MM-dd HH:mm:ssyy".substring(0, 17);
        SimpleDateFormat sdf = new SimpleDateFormat(fmt,
                Locale.getDefault());
        // Multiplying by 1000 converts seconds to the milliseconds Date expects; for example, 90 s
        // becomes 90,000 ms.
        return sdf.format(new Date(epochSeconds * 1000));
    }

    public static long
    parseSeconds(String dateString) {
        long timeSeconds;
        try {
            String head = "";
            String fmt = "" + head;
            SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.US);
            //time in milliseconds
            timeSeconds = sdf.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure makes the method return 0 instead of throwing.
            timeSeconds = 0;
        }
        //milliseconds to seconds
        return timeSeconds / 1000L;
    }
}
