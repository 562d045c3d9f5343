package aie;

import java.io.PrintStream;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ArrayPrinter {
    private ArrayPrinter() {
    }

    public static void print(StringBuilder builder, Object value, String text, PrintStream out) {
        builder.append(value).append(text);
        out.print(builder);
    }
}
