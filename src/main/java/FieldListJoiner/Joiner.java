package FieldListJoiner;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The last step of a message's toString: the final field's text joins the collected pieces, which
 * are then joined with ", " between the given prefix and postfix (Kotlin's joinToString; flags
 * is the default-argument mask of that call).
 */
public final class Joiner {
    private Joiner() {
    }

    public static String joinFields(List<String> pieces, StringBuilder last, String prefix, String postfix, Function1 transform, int flags) {
        pieces.add(last.toString());
        return CollectionsKt.joinToString(pieces, ", ", prefix, postfix, -1, "...", transform);
    }
}
