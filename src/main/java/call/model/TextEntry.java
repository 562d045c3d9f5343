/*
 * Immutable key/value text pair whose hint is an empty string, because the only constructor sets
 * it that way.
 */
package call.model;

public final class TextEntry {

    public final String key;

    public final String value;

    public final String hint;

    public TextEntry(String key, String value) {
        this.key = key;
        this.value = value;
        this.hint = "";
    }
}
