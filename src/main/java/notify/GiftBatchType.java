package notify;

import jalsazo.camvideo.live.internal.widget.LoadingTextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The loading animation of a LoadingTextView: while the view is animating, shows its frames in
 * turn (from frameIndex on) with a short pause between frames. stopAnimation cancels it.
 */
public final class GiftBatchType extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingTextView view;
    public int state;

    public GiftBatchType(LoadingTextView view, Continuation<? super GiftBatchType> continuation) {
        super(2, (Continuation) continuation);
        this.view = view;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftBatchType(view, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftBatchType) (Object) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.state != 0 && this.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(o);
        while (view.animating) {
            int size = view.frames.size();
            view.setText(view.frames.get(view.frameIndex % size));
            view.frameIndex = (view.frameIndex + 1) % size;
            this.state = 1;
            if (DelayKt.delay(400L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
