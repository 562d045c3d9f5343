/*
 * Receives a result map from another process over Binder and resumes the waiting coroutine's
 * CancellableContinuation with it. NativeCallCoroutine creates one per native call and passes it
 * along with the call.
 */
package app.bridge.coroutine;

import android.os.RemoteException;

import app.bridge.ipc.MainToWebViewCallback;

import kotlinx.coroutines.CancellableContinuation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resumes the waiting coroutine with the result map sent back over the binder.
 */
public final class MapResultCallback extends MainToWebViewCallback.MainToWebViewCallbackStub {

    public final CancellableContinuation<Map<?, ?>> continuation;

    public MapResultCallback(CancellableContinuation<? super Map<?, ?>> continuation) {

        // The double cast widens the wildcard type so resumeWith can take a Map. The same
        // continuation is held by NativeCallCoroutine.
        this.continuation = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) continuation;

        String descriptor = "m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebViewco";
        String head = descriptor.substring(0, 59);
        String tail = descriptor.substring(59, 61);
        descriptor = tail.concat(head);
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object directly instead of a proxy.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final void onResult(Map result) throws RemoteException {
        // A null map becomes an empty LinkedHashMap, so this path never resumes the coroutine with
        // null.
        if (result == null) {
            result = new LinkedHashMap();
        }

        continuation.resumeWith(result);
    }
}
