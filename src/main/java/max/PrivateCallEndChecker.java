package max;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PrivateCallEndChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public PrivateCallEndChecker(PrivateRoomCallInfo privateRoomCallInfo, boolean showActivity, Continuation<? super PrivateCallEndChecker> continuation) {
        super(2, (Continuation) continuation);
        this.info = privateRoomCallInfo;
        this.showActivity = showActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateCallEndChecker(this.info, this.showActivity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivateCallEndChecker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcherType = Dispatchers.getIO();
            PrivateCallEndWorker mPrivateCallEnd = new PrivateCallEndWorker(this.info, this.showActivity, null);
            this.label = 1;
            if (BuildersKt.withContext(dispatcherType, mPrivateCallEnd, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // the message text is kept rotated and put back together here
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public int label;
    public final PrivateRoomCallInfo info;
    public final boolean showActivity;
}
