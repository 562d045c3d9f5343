/*
 * Base for Success and Failure; getValue returns a Success's value and null for any other case.
 */
package app.paging;

public abstract class Result2<T> {
    public final T getValue() {
        if (this instanceof Success) {
            return ((Success<T>) this).value;
        }
        return null;
    }
}
