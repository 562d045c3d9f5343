package app.data.local;

/**
 * Generic write operations; each returns its result through the given continuation.
 */
public interface BatchInsertDao<T> {
    Object insert(T entity, coroutines.Continuation2<? super results.VoidResult> continuation);

    Object insertAll(T[] entities, coroutines.Continuation2<? super results.VoidResult> continuation);

    Object insertOrReplaceAll(T[] entities, coroutines.Continuation2<? super results.VoidResult> continuation);
}
