package aftercall.signin;

import androidx.fragment.app.FragmentActivity;

import continuations.Continuation2;

import core.ResultKt;
import core.Unit;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlin.KotlinNothingValueException;

import lambdas.SuspendLambda;

/** Collects the promote gift events and shows the matching dialog. */
public final class GiftBagFlowCollector extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final PromoteActivityGiftController owner;
    public int state;

    public GiftBagFlowCollector(PromoteActivityGiftController owner, FragmentActivity activity, Continuation2<? super GiftBagFlowCollector> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new GiftBagFlowCollector(this.owner, this.activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GiftBagFlowCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Collecting the shared events never completes normally, so reaching the end throws
        // KotlinNothingValueException. The coroutine only ends through cancellation or an error
        // from collect.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BaseRoomBinding baseRoomBinding = (BaseRoomBinding) this.owner.viewModel.getValue();
            // A new dialog shower is built for each run, bound to the activity captured at launch.
            GiftBagDialogShower giftBagDialogShower = new GiftBagDialogShower<>(this.activity);
            // The state is set before collect so that a resume after suspension lands in the state
            // 1 branch instead of subscribing again.
            this.state = 1;
            if (baseRoomBinding.sharedEvents.collect(giftBagDialogShower, this) == suspended) {
                return suspended;
            }
        }
        throw new KotlinNothingValueException();
    }
}
