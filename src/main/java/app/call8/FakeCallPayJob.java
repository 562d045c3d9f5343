/*
 * Runs a payment flow for a fake call and then ends the call according to the outcome. On the
 * first run it sets ConfigFlags.enabled, records the source page, and suspends in
 * PayLauncher.awaitPayResult with the account id and the amount. When the Boolean result arrives,
 * it clears the flag if an AV chat is active. It then finishes the call with HangUp on success or
 * NoMoneyFinish on failure.
 */
package app.call8;

import android.content.Context;

import app.callreport.ChatStateManager;
import app.callreport.FromPageTracker;
import app.config11.HangupReason;
import app.config13.Logger2;
import app.dispatch.FieldAppender;
import app.gift7.ConfigFlags;
import app.gift7.PayLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class FakeCallPayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The inputs are captured at construction; create copies all three into the fresh instance, so
     * it pays the same amount through the same view model.
     */
    public final int amount;
    public final Context context;
    public final CallViewModel callback;
    /**
     * This is the resume point: 0 runs the setup and the payment call, 1 receives the payment
     * result, and anything else throws.
     */
    public int label;

    public FakeCallPayJob(Context context, CallViewModel callViewModel, int amount, Continuation<? super FakeCallPayJob> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.callback = callViewModel;
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CallViewModel callViewModel = this.callback;
        int amount = this.amount;
        return (Continuation<Unit>) (Continuation) new FakeCallPayJob(context, callViewModel, amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FakeCallPayJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                // The flag is set before paying and cleared afterwards only when an AV chat is in
                // progress; otherwise it stays true.
                ConfigFlags.enabled = true;
                FromPageTracker.update(null, "kecallfa".substring(6, 8).concat("kecallfa".substring(0, 6)), 1);
                Context context = this.context;
                EventScene eventScene = EventScene.FakeCall;
                CallViewModel callViewModel = this.callback;
                String accountId = callViewModel.getAccountId();
                int amount = this.amount;
                // Only the amount is passed explicitly; the other constructor parameters are
                // PayExtraInfo's defaults (autoSelect and autoPay true).
                PayExtraInfo payExtraInfo = new PayExtraInfo(false, null, amount, 0, false, false, null, false, true, false, false, null, null, false, null, null, true, null);
                // The label moves to 1 before suspending so that the resumed call takes the case 1
                // branch.
                this.label++;

                outcome = PayLauncher.awaitPayResult(context, eventScene, accountId, payExtraInfo, this);

                if (outcome == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // A result that comes back without suspending breaks out directly to the Boolean
                // handling below.
                break;
            case 1:

                // A failed payment call rethrows here, and finishCall is skipped entirely.
                ResultKt.throwOnFailure(outcome);

                break;
            default:
                int startOne = 45;
                int endOne = 47;

                // 获取子串
                String part1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, startOne);
                String part2 = "ll to 'resume' before 'invoke' with coroutineca".substring(startOne, endOne);

                // 拼接
                String message = part2 + part1;

                throw new IllegalStateException(message);
        }

        // The Boolean from awaitPayResult selects the hang-up reason; a null here would throw on
        // unboxing.
        boolean booleanValue = ((Boolean) outcome).booleanValue();
        if (ChatStateManager.ChatStateHolder.getInstance().isAvChatting().get() && ConfigFlags.enabled) {
            ConfigFlags.enabled = false;
        }
        if (booleanValue) {
            String logTag = Logger2.logTag;
            FieldAppender.logMessage("y suc finishpa", 12, 14, "y suc finishpa".substring(0, 12), "lb");
            // Both branches finish the call; only the HangupReason passed to finishCall differs.
            this.callback.finishCall(HangupReason.HangUp, null);
        } else {
            String logTag2 = Logger2.logTag;
            FieldAppender.logMessage("y fail finishpa", 13, 15, "y fail finishpa".substring(0, 13), "lb");
            this.callback.finishCall(HangupReason.NoMoneyFinish, null);
        }
        return Unit.INSTANCE;
    }
}
