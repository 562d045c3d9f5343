/*
 * Suspending lambda that fetches the items for the POPUP_TYPE_MALL_TASK_REWARD_RECEIVE popup
 * through the RpcService holder and returns Unit. It is a two-state machine. State 0 makes the
 * call, and state 1 is entered only when that call suspends and later resumes. The fetched value
 * is never read here.
 */
package app.dialog4;

import app.joint.lus.RalraTiaHolderE;
import app.joint.lus.RpcService;
import app.popup.PopupType;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RewardPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    public RewardPopupCoroutine() {
        super(0);
        throw null;
    }

    /**
     * create() always passes an arity of 2, so instances made through invoke or launch behave as
     * two-argument functions.
     */
    public RewardPopupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RewardPopupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object parameter, Object parameter2) {
        return ((RewardPopupCoroutine) create(parameter, (Continuation) parameter2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A label of 0 means a fresh run and 1 means a resume after fetchItems suspended. Any other
     * label throws IllegalStateException, whose message is spliced from the literal at index 47 -
     * 2 % 47, which is 45 because % binds tighter than -.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons localSuspend;
        localSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;

        if (currentLabel != 0) {
            if (currentLabel != 1) {
                int idx = 47 - 2 % 47;
                throw new IllegalStateException(
                        ("ll to 'resume' before 'invoke' with coroutineca".substring(idx, 47))
                                .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, idx))
                );
            }
            // A failed fetch arrives here as a failure result, and throwOnFailure rethrows it to
            // the launching coroutine.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            RpcService jointHolder = RalraTiaHolderE.getHolder();
            PopupType popupType = PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;

            // The label must be set before the call. Otherwise a resumed run would start again at
            // state 0 and fetch twice.
            this.label = 1;
            Object fetchResult = jointHolder.fetchItems(popupType, this);
            if (fetchResult == localSuspend) {
                return localSuspend;
            }
        }

        // Both paths, an immediate return from fetchItems or a later resume, end here, and the
        // fetch result is dropped.
        return Unit.INSTANCE;
    }
}
