/*
 * Bridges the loader's callback back to a suspended coroutine. Progress updates are ignored, and
 * onResult resumes the wrapped continuation with a map of the response code, current time, message
 * and meta value.
 */
package app.bridge2;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks3.ValueCallback2;
import app.strings.StringTransform;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class SubPackageLoadListener implements ValueCallback2 {
    /**
     * It must be resumed only once, since a second resume of a CancellableContinuation throws
     * IllegalStateException.
     */
    public final CancellableContinuation<Map<?, ?>> continuation;

    public SubPackageLoadListener(@NonNull CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onValue(float progress) {
    }

    @Override
    public final void onResult(int responseCode, @Nullable String message, @Nullable String meta) {
        Map result = MapsKt.mapOf(new Pair[]{
                new Pair<>(StringTransform.apply("deco"), responseCode),
                new Pair<>(StringTransform.apply("mestampti"), System.currentTimeMillis()),
                new Pair<>(StringTransform.apply("gms"), message),
                new Pair<>(StringTransform.apply("meIdga"), meta)});
        // The map is passed straight to resumeWith, which the waiting coroutine receives as its
        // successful result.
        continuation.resumeWith(result);
    }

}
