/*
 * Turns a MapListener call into resuming a waiting coroutine, which is how DispatchCoroutine
 * finishes a dispatch.
 */
package app.bridge;

import app.listener.MapListener;

import kotlinx.coroutines.CancellableContinuation;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ContinuationCallback implements MapListener {

    public final CancellableContinuation<Map<?, ?>> continuation;

    public ContinuationCallback(CancellableContinuation<? super Map<?, ?>> cancellableContinuation) {
        this.continuation = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final void onMapChanged(Map<?, ?> map) {
        // A null map becomes an empty map, so the caller gets null only when no handler matched.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        this.continuation.resumeWith(map);
    }
}
