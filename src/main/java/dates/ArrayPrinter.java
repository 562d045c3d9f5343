package dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text helper: formats a time in milliseconds with the format the caller gives.
 */
public final class ArrayPrinter {

    private ArrayPrinter() {
    }

    public static String getStringDate(long timeMillis, SimpleDateFormat format) {
        return format.format(new Date(timeMillis));
    }
}
