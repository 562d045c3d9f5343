/*
 * Routes named requests to registered BridgeCommand handlers and hands back their reply maps as a
 * suspending result. dispatch suspends the caller on a CancellableContinuation and launches a
 * DispatchCoroutine on Dispatchers.Default. That coroutine calls dispatchSuspend with a
 * ContinuationCallback around the continuation. dispatchSuspend finds the handler by name, runs
 * it, and gives the returned map to the callback, which resumes the caller. A name is found only
 * if register ran for it first.
 */
package app.bridge;

import app.bridge2.BridgeCommand;

import app.core.Logger;

import app.listener.MapListener;

import android.os.RemoteException;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackDispatcher {
    public final HashMap<String, BridgeCommand> handlers = new HashMap<>();

    public final Object dispatch(String str, Map map, Continuation continuationImpl) {
        // Intercepting the caller's continuation makes the resume go through the caller's own
        // dispatcher, even though the handler runs on the default one.
        Continuation intercept = IntrinsicsKt.intercepted(continuationImpl);
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(intercept, 1);

        cancellableContinuationImpl.initCancellability();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchCoroutine(this, str, map, cancellableContinuationImpl, null));
        } catch (RemoteException unused) {
            cancellableContinuationImpl.resumeWith(null);
        }
        // COROUTINE_SUSPENDED here makes the caller suspend until the callback resumes it; if the
        // launched coroutine already finished, its value returns directly.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public final Object dispatchSuspend(String str, Map map, ContinuationCallback continuationCallback, Continuation continuation2) {
        MapListener listener = continuationCallback;
        LoadContinuation loadContinuation;
        // 挂起后恢复时复用原续体，否则新建
        found: {
            if (continuation2 instanceof LoadContinuation) {
                loadContinuation = (LoadContinuation) continuation2;
                int label = loadContinuation.label;
                // Only LoadContinuation.invokeSuspend sets the sign bit, and it marks a resumption
                // rather than a fresh call. For example, label 1 becomes 0x80000001, and
                // subtracting MIN_VALUE restores 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    loadContinuation.label = label - Integer.MIN_VALUE;
                    break found;
                }
            }
            loadContinuation = new LoadContinuation(this, continuation2);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadContinuation.label;
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // On resume the other arguments are null, so the listener saved before suspending is
            // read back from the continuation.
            listener = loadContinuation.callback;
            ResultKt.throwOnFailure(obj);
            listener.onMapChanged((Map) obj);
            z = true;
        } else {
            ResultKt.throwOnFailure(obj);
            BridgeCommand bridgeCommand = this.handlers.get(str);
            // For an unknown name the request is logged and false is returned, so
            // DispatchCoroutine resumes the caller with null.
            if (bridgeCommand == null) {
                Logger.INSTANCE.info("dd32b", "e0f1ba146c" + str);
            } else {
                Logger.INSTANCE.info("dd32b", "ef921" + str);
                // Saved before calling the handler so that a suspended call resumes into the label
                // 1 branch with this listener.
                loadContinuation.callback = continuationCallback;
                loadContinuation.label = 1;
                obj = bridgeCommand.handle(map, loadContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                listener.onMapChanged((Map) obj);
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public final void register(BridgeCommand bridgeCommand) {
        String name = bridgeCommand.name();
        HashMap<String, BridgeCommand> hashMap = this.handlers;
        // Duplicate names are ignored; the first command registered keeps the name.
        if (!hashMap.containsKey(name)) {
            hashMap.put(bridgeCommand.name(), bridgeCommand);
        }
    }
}
