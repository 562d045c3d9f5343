package joining;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The last step of a Wire message's toString: the collected pieces joined with the separator
 * between the prefix and the postfix (Kotlin's joinToString; flags is the default-argument mask of
 * that call).
 */
public final class ListJoiner {
    private ListJoiner() {
    }

    /**
     * Ends the last piece: appends value to its builder, adds the piece to the list, and gives back
     * the separator the join then uses.
     */
    public static String appendLast(Object value, StringBuilder builder, List<String> pieces, String separator) {
        pieces.add(builder.append(value).toString());
        return separator;
    }

    public static String join(List<String> pieces, String separator, String prefix, String postfix, Function1 transform, int flags) {
        return CollectionsKt.joinToString(pieces, separator, prefix, postfix, -1, "...", transform);
    }
}
