package app.printing;

import java.io.PrintStream;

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
}
