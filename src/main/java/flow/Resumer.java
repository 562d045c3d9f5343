/*
 * Declares resume, a conditional tryResume that reports success, dispatch of a DisposableHandle,
 * and access to a CoroutineContext.
 */
package flow;

import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.CoroutineContext;

public interface Resumer<R> {

    void resume(Object resumeValue);

    boolean tryResume(Object resumeValue, Object untilTime);

    void dispatch(DisposableHandle runnable);

    CoroutineContext getContext();
}
