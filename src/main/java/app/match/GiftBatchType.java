package app.match;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.ui.binding.PromotionPayBindingBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs when MatchFragment's matching count-up ends: after two more seconds the page moves on to
 * the card list (page 2), whose callback starts the match effect and the card timer.
 */
public final class GiftBatchType extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PromotionPayBindingBase binding;
    public final MatchFragment fragment;

    public GiftBatchType(Continuation continuation, PromotionPayBindingBase binding, MatchFragment fragment) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftBatchType(continuation, this.binding, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftBatchType) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(2000L, this) == uVar) {
                return uVar;
            }
        }
        this.fragment.getPageIndex().set(2);
        return Unit.INSTANCE;
    }
}
