package printing;

import java.io.PrintStream;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ArrayPrinter {
    private ArrayPrinter() {
    }

    public static StringBuilder appendAndPrint(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }

    public static StringBuilder appendFlag(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static void print(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printAppended(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printCell(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printElement(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static StringBuilder printItem(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }

    public static void printValue(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }

    public static void printWithSuffix(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }
}
