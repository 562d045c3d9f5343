/*
 * Runs NimBootstrap.checkLaunchCallActivityAsync as a two-argument suspend lambda, using the
 * account, token and CallScene captured at construction, and completes with Unit. The label field
 * is its state: 0 on the first run and 1 after the call, so a later resume only rethrows a failed
 * result.
 */
package app.notification2;

import app.config11.CallScene;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String account;
    public final String token;
    public final CallScene block;
    public int label;

    public LoginCoroutine(String account, String token, CallScene callScene, Continuation continuation) {
        super(2, continuation);
        this.account = account;
        this.token = token;
        this.block = callScene;
    }

    /**
     * Builds a fresh instance that has the same captured values but is bound to the new
     * completion, so each start runs from label 0.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginCoroutine(this.account, this.token, this.block, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not otherwise used; the lambda then starts with
        // Unit as its input.
        return ((LoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons hust = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            NimBootstrap nimBootstrap = NimBootstrap.INSTANCE;
            // The label is set before the call, so if the call suspends, the resume enters the
            // label 1 branch instead of calling again.
            this.label = 1;
            if (NimBootstrap.checkLaunchCallActivityAsync(nimBootstrap, this.account, this.token, this.block, this) == hust) {
                return hust;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means the object was resumed without being started,
            // which is an illegal state.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return Unit.INSTANCE;
    }
}
