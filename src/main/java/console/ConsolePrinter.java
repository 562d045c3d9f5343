package console;

import java.io.PrintStream;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConsolePrinter {
    private ConsolePrinter() {
    }

    public static StringBuilder appendAndPrint(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }

    public static void print(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printJoined(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printWithSuffix(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }
}
