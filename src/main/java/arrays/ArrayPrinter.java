package arrays;

import java.io.PrintStream;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ArrayPrinter {
    private ArrayPrinter() {
    }

    public static StringBuilder appendAndPrint(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }

    public static void appendValue(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static StringBuilder print(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }

    public static void printCell(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printJoined(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printValue(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static StringBuilder printWithSeparator(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }
}
