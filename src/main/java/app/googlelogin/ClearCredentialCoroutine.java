package app.googlelogin;

import android.content.Context;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;

import app.config13.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the stored sign-in credentials through the credential manager, as GoogleLoginHelper's
 * clearCredentials does; a failure is only logged.
 */
public final class ClearCredentialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ClearCredentialStateRequest request;
    public int label;

    public ClearCredentialCoroutine(Context context, ClearCredentialStateRequest request, Continuation<? super ClearCredentialCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearCredentialCoroutine(this.context, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCredentialCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                CredentialManager credentialManager = CredentialManager.Companion.create(this.context);
                this.label = 1;
                Object result = credentialManager.clearCredentialState(this.request, this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix));
            }
            Logger2.logInfo("ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16),
                    " credential cleargp".substring(17, 19) + " credential cleargp".substring(0, 17));
        } catch (Throwable e) {
            Logger2.logErrorWithThrowable("ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16),
                    "gout google error lo".substring(18, 20) + "gout google error lo".substring(0, 18), e);
        }
        return Unit.INSTANCE;
    }
}
