/*
 * Suspend lambda that switches to the main dispatcher and runs ErrorNotifier with the captured
 * message, so listeners get onError on the main thread. Label 0 starts the switch and label 1
 * resumes after withContext suspended. Both return Unit once the listeners have been notified.
 */
package media.upload;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $message;

    public ErrorDispatch(String str, Continuation<? super ErrorDispatch> continuation) {
        super(2, (Continuation) continuation);
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance at label 0 with the same message.
        return (Continuation<Unit>) (Continuation) new ErrorDispatch(this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDispatch) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // A failure from ErrorNotifier, such as a listener exception, is rethrown to the
                // caller.
                ResultKt.throwOnFailure(obj);
            } else {
                // Labels other than 0 and 1 never arise from this state machine and raise
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            ErrorNotifier errorNotifier = new ErrorNotifier(this.$message, null);
            // The label is stored before withContext, so the resume after suspension lands in the
            // label 1 branch.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, errorNotifier, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
