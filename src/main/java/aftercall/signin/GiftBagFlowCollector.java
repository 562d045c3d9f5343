package aftercall.signin;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.KotlinNothingValueException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Collects the promote gift events and shows the matching dialog. */
public final class GiftBagFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final PromoteActivityGiftController owner;
    public int state;

    public GiftBagFlowCollector(PromoteActivityGiftController owner, FragmentActivity activity, Continuation<? super GiftBagFlowCollector> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftBagFlowCollector(this.owner, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GiftBagFlowCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            PromoteActivityGiftViewModel giftViewModel = this.owner.getViewModel();
            // A new dialog shower is built for each run, bound to the activity captured at launch.
            GiftBagDialogShower giftBagDialogShower = new GiftBagDialogShower<>(this.activity);
            // The state is set before collect so that a resume after suspension lands in the state
            // 1 branch instead of subscribing again.
            this.state = 1;
            if (giftViewModel.getEventFlow().collect(giftBagDialogShower, this) == suspended) {
                return suspended;
            }
        }
        throw new KotlinNothingValueException();
    }
}
