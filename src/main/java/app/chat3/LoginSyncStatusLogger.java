/*
 * Suspend action attached with onEach to the login sync status flow. Each emitted status gets its
 * own instance through create and is written to the debug log with Logger2. The action returns
 * Unit without suspending, so the flow passes the status on unchanged and at once.
 */
package app.chat3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import app.config13.Logger2;
import app.flags.StringAppender;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoginSyncStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object status;

    public LoginSyncStatusLogger(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LoginSyncStatusLogger loginSyncStatusLogger = new LoginSyncStatusLogger(2, completion);
        loginSyncStatusLogger.status = obj;
        return (Continuation<Unit>) (Continuation) loginSyncStatusLogger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoginSyncStatusLogger) (Object) create((LoginSyncStatus) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSyncStatus loginSyncStatus = (LoginSyncStatus) this.status;
        String logTag = Logger2.logTag;
        String prefix = "atFragmentCh".substring(0, 10);
        // The tag is the literal with its last two characters moved to the front.
        String tag = "atFragmentCh".substring(10, 12).concat(prefix);
        StringBuilder sb = new StringBuilder();
        // StringAppender writes the message prefix into sb from the literal split at 16 and 18,
        // and the status's toString is appended after it.
        StringAppender.appendSegment("gin sync status lo", 16, 18, "gin sync status lo".substring(0, 16), sb);
        Logger2.logDebug(tag, sb.append(loginSyncStatus).toString());
        return Unit.INSTANCE;
    }
}
