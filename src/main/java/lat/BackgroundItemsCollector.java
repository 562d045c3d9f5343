/*
 * A coroutine body that loads bag items for one fixed key from the live service and publishes them
 * into the view model's bag state. The flow from getBagPackage is wrapped so that an upstream
 * error is handed to CatchHandler, which sets the Empty state. Each list that is emitted goes to
 * ListCollector, which sets the Success state. The body is a two-step state machine: label 0
 * starts the collection, and label 1 resumes it after collect has suspended.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.liveroom.LiveRoomFlows;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collect has been started; no other value is valid.
     */
    public int label;
    public final BagWearViewModel viewModel;

    public BackgroundItemsCollector(BagWearViewModel bagWearViewModel, Continuation<? super BackgroundItemsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bagWearViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, so label starts at 0.
        return (Continuation<Unit>) (Continuation) new BackgroundItemsCollector(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundItemsCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with a label other than 0 or 1 throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // On resumption, a failure passed back from collect is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            LiveRoomFlows serviceHolder = LiveRoomFlows.INSTANCE;
            String str = "om_backgroundro".substring(0, 13);
            String key = "om_backgroundro".substring(13, 15).concat(str);
            Flow source = LiveRoomFlows.getLiveService().getBagPackage(key);
            BagWearViewModel bagWearViewModel = this.viewModel;
            // The catch wraps only the source, so errors thrown by the collector itself are not
            // turned into the Empty state.
            Flow flow = app.coroutine.FlowCatch.catch_(source, new CatchHandler(bagWearViewModel, null));
            ListCollector collector = new ListCollector<>(bagWearViewModel);
            // The label is set before collect, so a suspended collect resumes into the label 1
            // branch.
            this.label = 1;
            if (flow.collect(collector, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
