/*
 * Immutable pair of a list position and the object stored at it.
 */
package app.base3;

public class IndexedValue {
    public final Object payload;
    public final int position;

    public IndexedValue(int position, Object obj) {
        this.position = position;
        this.payload = obj;
    }
}
