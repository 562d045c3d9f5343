package app.animation3;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

import strings.StringMatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A KeyPath is a sequence of keys that addresses content in an animation, starting at the top
 * and going down to a specific "path" in the data.
 *
 * A "*" key matches any single item in the hierarchy.
 * A "**" key matches any number of items in the hierarchy.
 **/
public final class KeyPath {
    /**
     * Built once in the static block below as a path of exactly one key.
     */
    public static final KeyPath WILDCARD;

    static {
        // split = 11 - 2 % 11 = 9, so the last two characters of the literal are moved ahead of
        // the first nine.
        int split = 11 - 2%11;
        String head = "MPOSITIONCO".substring(0, split);
        WILDCARD = new KeyPath("MPOSITIONCO".substring(split, 11).concat(head));
    }

    public final List<String> keys;
    public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList keeps the given array as a fixed-size backing list, so keys cannot be
        // added or removed.
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        // The copy gets its own resizable list, while resolvedElement is shared with the source
        // path.
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /**
     * Returns whether this key path fully resolves to the content with the given name at the given depth.
     */
    public final boolean isPartialMatch(int currentDepth, String contentName) {
        // Depths past the last key match nothing and never reach keys.get.
        if (currentDepth >= keys.size()) {
            return false;
        }
        boolean isLastKey = currentDepth == keys.size() - 1;
        String key = keys.get(currentDepth);
        // split = 2 - 2 % 2 = 2, so the key is compared with "**".
        int split = 2 - 2%2;
        String head = "**".substring(0, split);
        if (!key.equals("**".substring(split, 2).concat(head))) {
            // A plain key or "*" counts only as the last key, or as the next-to-last key when a
            // trailing "**" follows.
            boolean matches = key.equals(contentName) || key.equals("*");
            return (isLastKey || (currentDepth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        // A globstar whose next key names this content matches only when that key ends the path,
        // or is followed only by a trailing "**".
        if (!isLastKey && keys.get(currentDepth + 1).equals(contentName)) {
            return (currentDepth == keys.size() - 2 || (currentDepth == keys.size() - 3 && endsWithGlobstar()));
        }
        // A globstar as the last key matches any content.
        if (isLastKey) {
            return true;
        } else if (currentDepth + 1 < keys.size() - 1) {
            // We are a globstar and there are still more elements.
            return false;
        }
        return keys.get(currentDepth + 1).equals(contentName);
    }
    public final boolean endsWithGlobstar() {
        String lastKey = (String) StringMatcher.fromEnd(keys, 1);
        return StringMatcher.matchesJoined("**", 2 - 2%2, 2, "**".substring(0, 2 - 2%2), lastKey);
    }
    /**
     * Returns whether matching may continue below the content at the given depth.
     */
    public final boolean matchesEnd(int currentDepth, String contentName) {
        // split = 9 rebuilds the name that getMatchType and matchesKeyAt compare with, and that
        // content always lets matching continue.
        int split = 11 - 2%11;
        String head = "container__".substring(0, split);
        if ("container__".substring(split, 11).concat(head).equals(contentName)) {
            return true;
        }
        // At the last key, matching continues only under "**". A currentDepth past the last index
        // makes keys.get throw.
        if (currentDepth >= keys.size() - 1) {
            int globSplit = 2 - 2%2;
            String globHead = "**".substring(0, globSplit);
            return keys.get(currentDepth).equals("**".substring(globSplit, 2).concat(globHead));
        }
        return true;
    }
    /**
     * Returns by how many keys the depth advances when the content with the given name is matched at the given depth.
     */
    public final int getMatchType(int currentDepth, String contentName) {
        if ("__".concat("container").equals(contentName)) {
            return MATCH_END;
        }
        // currentDepth must be below keys.size(), or keys.get throws.
        String key = keys.get(currentDepth);
        if (StringMatcher.matchesJoined("**", 2 - 2%2, 2, "**".substring(0, 2 - 2%2), key)) {
            // A globstar keeps the depth unless the key after it names this content.
            if (currentDepth == keys.size() - 1) {
                return MATCH_END;
            } else if (keys.get(currentDepth + 1).equals(contentName)) {
                return MATCH_START_SKIP_TWO;
            } else {
                return MATCH_END;
            }
        }
        return MATCH_SHIFT;
    }
    /**
     * Depth advance: 0 stays on the current key, 1 moves to the next, 2 passes a globstar and the
     * key matched after it.
     */
    private static final int MATCH_END = 0;
    private static final int MATCH_SHIFT = 1;
    private static final int MATCH_START_SKIP_TWO = 2;
    /**
     * Returns whether the key at the given index matches the content with the given name.
     */
    public final boolean matchesKeyAt(int index, String contentName) {
        // This content name matches at any index, even past the last key.
        if (("__".concat("container")).equals(contentName)) {
            return true;
        }
        if (index >= keys.size()) {
            return false;
        }
        if (keys.get(index).equals(contentName) || StringMatcher.matchesJoined("**", 2, 2, "**".substring(0, 2), keys.get(index)) || keys.get(index).equals("*")) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendJoined("yPath{keys=Ke", 13 - 2%13, 13, "yPath{keys=Ke".substring(0, 13 - 2%13), builder);
        builder.append(this.keys);
        StringAppender.appendJoined("esolved=,r", 10 - 2%10, 10, "esolved=,r".substring(0, 10 - 2%10), builder);
        return BooleanAppender.appendAndFinish(builder, this.resolvedElement != null, '}');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        KeyPath keyPath = (KeyPath) o;

        if (!keys.equals(keyPath.keys)) {
            return false;
        }
        // resolvedElement takes part in equality and the hash, so assigning it changes the hash of
        // a path already stored in a hash-based collection.
        return resolvedElement != null
                ? resolvedElement.equals(keyPath.resolvedElement)
                : keyPath.resolvedElement == null;

    }

    @Override
    public final int hashCode() {
        int result = keys.hashCode();
        result = 31 * result + (resolvedElement != null ? resolvedElement.hashCode() : 0);
        return result;
    }
}
