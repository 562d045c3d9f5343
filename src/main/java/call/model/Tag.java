/*
 * Immutable holder of one string; the no-argument constructor stores an empty string.
 */
package call.model;

public final class Tag {

    public final String value;

    public Tag() {
        this("");
    }

    public Tag(String tag) {
        this.value = tag;
    }

}
