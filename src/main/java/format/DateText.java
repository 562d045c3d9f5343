package format;

/**
 * Date text as it goes into a signed stamp: a missing date gives empty text.
 */
public final class DateText {

    private DateText() {
    }

    public static String normalize(String date) {
        return date == null ? "" : date;
    }
}
