/*
 * Holds one shared SimpleDateFormat in the default locale and compares two epoch-millisecond
 * timestamps by whether they format to the same text with it.
 */
package app.config13;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.printing.ArrayPrinter;
import app.text.StringDecoder;

public final class DateUtils2 {
    /**
     * Formats in the device's default time zone and locale, so two instants match only if they
     * print identically there; one instance serves every caller.
     */
    public static final SimpleDateFormat dayFormat;

    static {
        new SimpleDateFormat(StringDecoder.decode("MM"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("dd"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("-ddMM"), Locale.getDefault());
        dayFormat = new SimpleDateFormat(StringDecoder.decode("yy-MM-ddyy"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("yy.MM.ddyy"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("yy-MM-dd HH:mm:ssyy"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("yy-MM-dd HH:mm:ss.SSSyy"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("yy-MM-dd HH:mmyy"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(":mmHH"), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode("-dd HH:mmMM"), Locale.getDefault());
    }

    /**
     * Formats the first value through ArrayPrinter.formatMillis and the second directly with the
     * same formatter, then compares the strings, so any field the pattern omits plays no part in
     * the result.
     */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        SimpleDateFormat simpleDateFormat = dayFormat;
        return ArrayPrinter.formatMillis(firstMillis, simpleDateFormat).equals(simpleDateFormat.format(new Date(secondMillis)));
    }
}
