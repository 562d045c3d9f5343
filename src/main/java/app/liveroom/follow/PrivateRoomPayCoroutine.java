/*
 * Opens the recharge flow for the private room's bottom scene as a coroutine. It looks up
 * RechargeDialogHandler and calls payForScene with the fragment's context,
 * EventScene.PrivateRoomBottom and a default PayExtraInfo. label 0 starts the call and label 1
 * resumes after it. The call's result is discarded and the coroutine completes with Unit.
 */
package app.liveroom.follow;

import android.content.Context;

import live.room.api.RechargeDialogHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PrivateRoomPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The owning fragment; its context is needed only when the coroutine starts.
     */
    public final LiveRoomFragment this$0;

    public PrivateRoomPayCoroutine(LiveRoomFragment liveRoomFragment, Continuation<? super PrivateRoomPayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = liveRoomFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomPayCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((PrivateRoomPayCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RechargeDialogHandler rechargeDialogHandler = ServiceLocator.get(RechargeDialogHandler.class);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the fragment must be attached when this coroutine starts.
                Context requireContext = this.this$0.requireContext();
                EventScene eventScene = EventScene.PrivateRoomBottom;
                // Every one of the 18 constructor parameters keeps its default value.
                PayExtraInfo payExtraInfo = new PayExtraInfo();
                // Set before the suspending call so that resuming enters case 1.
                this.label = 1;
                if (rechargeDialogHandler.payForScene(requireContext, eventScene, payExtraInfo, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failed payForScene is rethrown to whoever awaits this coroutine.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed in an invalid state.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) +
                        "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        return Unit.INSTANCE;
    }
}
