/*
 * Runs as a coroutine body that gives the switch-account screen's adapter the list held by a
 * captured SwitchAccountInfo. create makes a fresh copy that holds the same activity and info, and
 * invoke makes that copy and runs invokeSuspend on it at once. invokeSuspend has no suspension
 * point, so it finishes in one pass and returns Unit.
 */
package app.anchor.income;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.lib_commons.model.SwitchAccountInfo;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyAccountInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; invokeSuspend then passes null to the adapter instead of a list.
     */
    public final SwitchAccountInfo accountInfo;
    public final SwitchAccountActivity viewModel;

    public ApplyAccountInfo(SwitchAccountActivity switchAccountActivity, SwitchAccountInfo switchAccountInfo, Continuation<? super ApplyAccountInfo> continuation) {
        // Arity 2 matches the Function2 contract, whose two arguments are the CoroutineScope and
        // the Continuation.
        super(2, (Continuation) continuation);
        this.viewModel = switchAccountActivity;
        this.accountInfo = switchAccountInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyAccountInfo(viewModel, accountInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyAccountInfo) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was started or resumed with a failure result, so
        // the adapter is never touched on failure.
        ResultKt.throwOnFailure(data);

        int defaultValue = SwitchAccountActivity.DEFAULT_FLAG;
        SwitchAccountAdapter adapter = viewModel.getAdapter();
        SwitchAccountInfo info = accountInfo;
        adapter.setNewData(info != null ? info.getList() : null);
        return Unit.INSTANCE;
    }
}
