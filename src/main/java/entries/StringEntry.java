package entries;

import java.util.List;

/**
 * Outlined step of a Wire message's toString: the field's builder gets the string value, its text
 * joins the collected pieces, and a fresh builder for the next field is handed back.
 */
public final class StringEntry {
    private StringEntry() {
    }

    public static StringBuilder addEntry(String value, StringBuilder builder, List<String> pieces) {
        builder.append(value);
        pieces.add(builder.toString());
        return new StringBuilder();
    }
}
