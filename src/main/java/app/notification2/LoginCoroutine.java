package app.notification2;

import app.config11.CallScene;
import coroutines.CoroutineScope;

/**
 * State machine for one suspending call; label 0 starts the call, label 1 means it has already
 * resumed, and any other value is an illegal resume.
 */
public final class LoginCoroutine extends coroutineimpl.SuspendLambda implements functions.Function2 {
    public final String account;
    public final String token;
    public final CallScene block;
    public int label;

    public LoginCoroutine(String str, String str2, CallScene callScene, Coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.account = str;
        this.token = str2;
        this.block = callScene;
    }

    public final Coroutines.Continuation2 create(Object obj, Coroutines.Continuation2 continuation) {
        return new LoginCoroutine(this.account, this.token, this.block, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) create((CoroutineScope) obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons hust = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultConstants.ResultKt.throwOnFailure(obj);
            NimBootstrap nimBootstrap = NimBootstrap.INSTANCE;
            // Set before the call so that a suspended call resumes into the label 1 branch instead
            // of starting the launch again.
            this.label = 1;
            // Returning the suspended marker hands control back to the caller; the result comes
            // later through this continuation.
            if (NimBootstrap.checkLaunchCallActivityAsync(nimBootstrap, this.account, this.token, this.block, this) == hust) {
                return hust;
            }
        } else if (i == 1) {
            ResultConstants.ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return ResultConstants.Unit.INSTANCE;
    }
}
