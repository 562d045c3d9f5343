/*
 * Coroutine body that collects a flow of reward statuses and hands each one to a
 * RewardMessageUpdater through collectLatest. The panel provider, session key and done callback
 * are captured at construction and passed on unchanged. Label 0 starts the collection.
 * collectLatest suspends until the flow completes or the coroutine is cancelled; when it suspends,
 * the body returns COROUTINE_SUSPENDED and later resumes at label 1, which only rethrows a
 * failure.
 */
package app.chat3;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import intimacy.reward.IntimacyImRewardStatus;

public final class ImRewardStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow<IntimacyImRewardStatus> $this_collectIn;
    /**
     * The updater calls this again for each status, so the panel it returns can differ from one
     * status to the next.
     */
    public final Function0<MessageListPanelEx> $panelProvider;
    public final String $sessionKey;
    public final Function0<Unit> $onRewardDone;

    public ImRewardStatusCollector(Flow<IntimacyImRewardStatus> flow, Function0<? extends MessageListPanelEx> function0, String str, Function0<Unit> function02, Continuation<? super ImRewardStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$this_collectIn = flow;
        this.$panelProvider = (Function0<MessageListPanelEx>) function0;
        this.$sessionKey = str;
        this.$onRewardDone = function02;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImRewardStatusCollector(this.$this_collectIn, this.$panelProvider, this.$sessionKey, this.$onRewardDone, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a CoroutineScope; the body runs on a fresh instance from
        // create, so invoke never advances this instance's label.
        return ((ImRewardStatusCollector) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Operator precedence makes this 47 - (2 % 47), which is 45.
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Function0<Unit> function02 = this.$onRewardDone;
            Function0<MessageListPanelEx> function0 = this.$panelProvider;
            String str = this.$sessionKey;
            // Each new status cancels the running countdown and starts a fresh one
            RewardMessageUpdater updater = new RewardMessageUpdater(function0, str, function02, null);
            // Set before the call so that a resume goes to the label 1 branch rather than starting
            // a second collection.
            this.label = 1;
            if (FlowKt.collectLatest(this.$this_collectIn, updater, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
