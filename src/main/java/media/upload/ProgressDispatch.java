/*
 * Suspend lambda that switches to the main dispatcher and runs ProgressNotifier with the captured
 * index and URL, so listeners get onProgress on the main thread. Label 0 performs the switch and
 * label 1 is the resume after withContext suspended. Either way it ends with Unit.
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

public final class ProgressDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $url;
    public final int $index;

    /**
     * The index comes first and the URL second; create and ProgressNotifier keep the same order.
     */
    public ProgressDispatch(int i, String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressDispatch(this.$index, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressDispatch) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // A failure raised while notifying listeners is rethrown here to the caller.
                ResultKt.throwOnFailure(obj);
            } else {
                // Any label besides 0 and 1 raises IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            ProgressNotifier progressNotifier = new ProgressNotifier(this.$index, this.$url, null);
            // Storing the label before withContext makes a later resume take the label 1 branch
            // instead of dispatching again.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, progressNotifier, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
