/*
 * Fires a single request through UserApi2.UserApiDefaults.sendWelcomeDefault and discards both the
 * reply and any failure, finishing with Unit either way. Working instances come from the
 * two-argument constructor. create always builds one with arity 2, matching the Function2 shape.
 */
package app.profile2;

import app.api3.UserApi2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;

public final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the request, 1 while sendWelcomeDefault is suspended.
     */
    public int label;

    public RefreshCoroutine() {
        super(0);
        // Not usable; instances are made through the (arity, continuation) constructor.
        throw null;
    }

    public RefreshCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshCoroutine(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                // Set before the call so a suspended request resumes in the label 1 branch.
                this.label = 1;

                if (UserApi2.UserApiDefaults.sendWelcomeDefault(userApi, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception ex) {
                // Failures are ignored.
            }
            // Reached when the call completes without suspending or throws; the result is never
            // inspected.
            return Unit.INSTANCE;
        }

        if (i == 1) {
            try {
                // A failed request is rethrown here only to be caught and dropped below.
                ResultKt.throwOnFailure(obj);
            } catch (Exception ex) {
                // Failures are ignored.
            }
            return Unit.INSTANCE;
        }

        // Any other label is rejected with an IllegalStateException, as in the other coroutines of
        // this package.
        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
    }
}
