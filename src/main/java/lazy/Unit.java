/*
 * Shared no-value object whose toString always returns the text kotlin.Unit.
 */
package lazy;

public final class Unit {
    /**
     * The shared Unit value.
     */
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
