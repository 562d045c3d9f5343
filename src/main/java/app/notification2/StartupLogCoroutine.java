/*
 * A suspend lambda that finishes without suspending and chooses one user id from the call data. It
 * takes the caller id when AppUtils.isAllowedInterviewee() is true, otherwise the agent id when
 * that is non-zero, and otherwise the callee id. The chosen id is passed through String.valueOf,
 * and the lambda returns Unit. StartupCoroutine runs it on the main dispatcher.
 */
package app.notification2;

import app.draw.AppUtils;

import notify.PrivateRoomCallSeconds;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be non-null, since invokeSuspend calls its getters.
     */
    public final PrivateRoomCallSeconds callData;

    public StartupLogCoroutine(PrivateRoomCallSeconds privateRoomCallSeconds, Continuation<? super StartupLogCoroutine> P1) {
        super(2, (Continuation) P1);
        this.callData = privateRoomCallSeconds;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new StartupLogCoroutine(this.callData, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any id is read.
        ResultKt.throwOnFailure(obj);
        boolean isAllowedInterviewee = AppUtils.isAllowedInterviewee();
        PrivateRoomCallSeconds privateRoomCallSeconds = this.callData;
        if (isAllowedInterviewee) {
            String.valueOf(privateRoomCallSeconds.getCaller_uid());
        } else if (privateRoomCallSeconds.getAgent_uid() != 0L) {
            String.valueOf(privateRoomCallSeconds.getAgent_uid());
        } else {
            String.valueOf(privateRoomCallSeconds.getCallee_uid());
        }
        return Unit.INSTANCE;
    }
}
