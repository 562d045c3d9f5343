/*
 * Coroutine body that subscribes to the view model's roomInfoFlow and passes every emitted room
 * info to a TraceSink bound to the same view model. That sink keeps melraRaState and currentRole
 * in step with the room. invoke builds a fresh instance through create and runs invokeSuspend on
 * it. label records whether collection has not started yet (0) or the coroutine is resuming after
 * collect suspended (1).
 */
package app.gift.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatFragment extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final GiftPanelViewModel this$0;

    public ChatFragment(GiftPanelViewModel p, Continuation<? super ChatFragment> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = p;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChatFragment(this.this$0, (Continuation) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((ChatFragment) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // COROUTINE_SUSPENDED is the marker that collect returns when it parks; passing it up
        // tells the caller that this coroutine will be resumed later.
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Flow<LiveRoomInfo> flow = this.this$0.roomInfoFlow;
            final GiftPanelViewModel p = this.this$0;
            // label becomes 1 before collect, so a later resume lands in the i == 1 branch instead
            // of subscribing a second time.
            this.label = 1;
            if (flow.collect(new TraceSink<>(p), this) == obj2) {
                return obj2;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 has no state to continue from, so the run fails.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return Unit.INSTANCE;
    }
}
