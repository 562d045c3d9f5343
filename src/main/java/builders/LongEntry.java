package builders;

import java.util.List;

/**
 * Outlined step of a Wire message's toString: the field's builder gets the long value, its text
 * joins the collected pieces, and the separator of the final join is handed back.
 */
public final class LongEntry {
    private LongEntry() {
    }

    public static String addEntry(StringBuilder builder, long value, List<String> pieces, String separator) {
        builder.append(value);
        pieces.add(builder.toString());
        return separator;
    }
}
