/*
 * Immutable wrapper carrying a single boolean fixed at construction.
 */
package live.room.model;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
