/*
 * Result2 case that holds the error of a failed operation; getValue returns null for it.
 */
package app.paging;

public final class Failure<T> extends Result2<T> {
    public final Throwable error;

    public Failure(Throwable th) {
        this.error = th;
    }
}
