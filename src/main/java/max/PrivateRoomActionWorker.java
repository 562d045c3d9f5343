package max;

import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;

import notify.PrivateRoomAction;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PrivateRoomActionWorker extends SuspendLambda implements Function2<Object, Object, Object> {

    public PrivateRoomActionWorker(PrivateRoomCallInfo privateRoomCallInfo, PrivateRoomAction privateRoomAction, Continuation<? super PrivateRoomActionWorker> continuation) {
        super(2, (Continuation) continuation);
        this.info = privateRoomCallInfo;
        this.action = privateRoomAction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomActionWorker(this.info, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivateRoomActionWorker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            String roomCallId = this.info.getRoomCallId();
            PrivateRoomAction privateRoomAction = this.action;
            long currentTimeMillis = System.currentTimeMillis();
            this.state = 1;
            if (
                    PrivateRoomService.Defaults.startCallWithDefaults(
                            service, roomCallId, privateRoomAction, 0L, currentTimeMillis, null, this, 48
                    ) == coroutineSingletons
            ) {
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

    public int state;
    public final PrivateRoomCallInfo info;
    public final PrivateRoomAction action;
}
