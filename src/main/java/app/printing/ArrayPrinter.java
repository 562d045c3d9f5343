package app.printing;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ArrayPrinter {
    private ArrayPrinter() {
    }

    public static StringBuilder appendBoolean(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static void printCell(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printWithSuffix(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    /** The given time in milliseconds, written in the given format. */
    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
