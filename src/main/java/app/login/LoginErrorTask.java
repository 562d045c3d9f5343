/*
 * Reports a failed third-party login to LoginEventDispatcher from inside a coroutine. It passes
 * code -1, the error's message, and the token, ThirdInfo and source it was built with. The body
 * does not suspend, so the work completes in a single call.
 */
package app.login;

import com.jalsazo.ext.model.ThirdInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginEventDispatcher loginManager;
    public final Throwable error;
    public final String token;
    public final ThirdInfo thirdInfo;
    public final String source;

    public LoginErrorTask(LoginEventDispatcher loginManager, Throwable error, String token,
                          ThirdInfo thirdInfo, String source, Continuation<? super LoginErrorTask> continuation) {
        super(2, (Continuation) continuation);
        this.loginManager = loginManager;
        this.error = error;
        this.token = token;
        this.thirdInfo = thirdInfo;
        this.source = source;
    }

    /**
     * Each call builds a new task carrying the same error and login details; the scope value is
     * ignored.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginErrorTask(loginManager, error, token, thirdInfo, source,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation cont = (Continuation) continuation;
        return ((LoginErrorTask) (Object) create((CoroutineScope) scope, cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start, before anything is reported.
        ResultKt.throwOnFailure(result);
        LoginEventDispatcher manager = loginManager;
        // The code is fixed at -1 whatever the error type; getMessage() may return null, and that
        // null is passed on as it is.
        manager.thirdLoginFailed(-1,
                error.getMessage(),
                this.token,
                this.thirdInfo,
                this.source
        );
        return Unit.INSTANCE;
    }
}
