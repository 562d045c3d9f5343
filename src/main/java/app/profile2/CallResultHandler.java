/*
 * Coroutine body launched by AccountDeletionViewModel.callResult. It asks UserManager for the
 * union, possibly suspending, and then sets the view model's observable to any non-null result.
 * The label field records whether the fetch is still to start (0) or has already been issued (1).
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.Union;
import app.user3.UserManager;

public final class CallResultHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * The view model whose observable receives the union; it is copied into each instance made by
     * create.
     */
    public final AccountDeletionViewModel this$0;

    public CallResultHandler(AccountDeletionViewModel accountDeletionViewModel, Continuation<? super CallResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = accountDeletionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallResultHandler(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create and runs it from label 0, so the
        // fetch always starts from the beginning.
        return ((CallResultHandler) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
            if (i != 1) {
                int end = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, end);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(end, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            UserManager userManager = UserManager.INSTANCE;
            // label is set before the call so that, if fetchUnion suspends, the resumed
            // invokeSuspend takes the label 1 branch and reads the union from obj.
            this.label = 1;
            obj = userManager.fetchUnion(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Union union = (Union) obj;
        // A null union leaves the observable's previous value in place.
        if (union != null) {
            this.this$0.observable.setValue(union);
        }
        return Unit.INSTANCE;
    }
}
