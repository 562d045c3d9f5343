/*
 * Immutable holder of a single string label, set once at construction.
 */
package app.dialog4;

public final class LabelHolder {
    public final String label;

    public LabelHolder(final String label) {
        this.label = label;
    }
}
