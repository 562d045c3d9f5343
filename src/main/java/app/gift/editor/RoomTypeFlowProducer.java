/*
 * Flow producer block that reads the room view model's current room info once and emits its live
 * model type to the collector, then completes. It emits null when no room info is set. create
 * stores the collector in L$0 so that invokeSuspend can retrieve it, and invoke chains the two.
 * The value is a snapshot taken when collection starts, so later room changes are not emitted by
 * this block.
 */
package app.gift.editor;

import app.live.model2.LiveMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomTypeFlowProducer extends SuspendLambda implements Function2<FlowCollector<? super LiveMode>, Continuation<? super Unit>, Object> {
    /**
     * Holds the FlowCollector passed to create until invokeSuspend reads it in state 0.
     */
    private Object L$0;
    public int label;
    public final GiftPanelViewModel this$0;

    public RoomTypeFlowProducer(GiftPanelViewModel p, Continuation<? super RoomTypeFlowProducer> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = p;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        RoomTypeFlowProducer roomTypeFlowProducer = new RoomTypeFlowProducer(this.this$0, (Continuation) continuation);
        roomTypeFlowProducer.L$0 = obj;
        return (Continuation<Unit>) (Continuation) roomTypeFlowProducer;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull FlowCollector<? super LiveMode> flowCollector, @Nullable Continuation<? super Unit> continuation) {
        return ((RoomTypeFlowProducer) (Object) create((Object) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            // getValue reads the value at the moment the block runs; nothing here observes later
            // updates.
            LiveRoomInfo value = this.this$0.roomViewModel.roomInfo.getValue();
            LiveMode liveModelType = value != null ? value.getLiveModelType() : null;
            // Setting label to 1 before emit lets a resume after a suspended emit finish, instead
            // of emitting again.
            this.label = 1;
            if (flowCollector.emit(liveModelType, this) == obj2) {
                return obj2;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only for labels other than 0 and 1.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return Unit.INSTANCE;
    }
}
