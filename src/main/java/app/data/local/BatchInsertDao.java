/*
 * Generic insert contract whose methods take a Continuation and return Object, the form Kotlin
 * suspend functions have when called from Java.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BatchInsertDao<T> {
    Object insert(T entity, Continuation<? super Unit> continuation);

    Object insertAll(T[] entities, Continuation<? super Unit> continuation);

    Object insertOrReplaceAll(T[] entities, Continuation<? super Unit> continuation);
}
