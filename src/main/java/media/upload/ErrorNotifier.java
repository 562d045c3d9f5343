/*
 * Calls onError with the captured message on every listener in MediaUploader's list, in iteration
 * order. It runs on whatever dispatcher invokes it; ErrorDispatch uses main. It never suspends and
 * completes in one step.
 */
package media.upload;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $message;

    public ErrorNotifier(String str, Continuation<? super ErrorNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErrorNotifier(this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifier) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The live list is iterated. A listener that throws stops the loop, so later listeners
        // miss the message and the exception reaches ErrorDispatch.
        Iterator<MediaUploader.UploadListener> it = MediaUploader.INSTANCE.getListeners().iterator();
        while (it.hasNext()) {
            it.next().onError(this.$message);
        }
        return Unit.INSTANCE;
    }
}
