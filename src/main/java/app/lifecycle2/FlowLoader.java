package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import basics.ResultChecks;
import basics.UnitValue;
import basics.ValuePair;

import com.jalsazo.lib.frame.network.model.NetException;

import continuations.EmptyContext;
import continuations.SuspendContinuation;

import coroutines.CancellableJob;
import coroutines.DispatcherSet;
import coroutines.LaunchedJob;
import coroutines.ScopeFactory;
import coroutines.StartMode;
import coroutines.TaskBuilders;
import coroutines.TaskDispatcher;
import coroutines.TaskScope;

import dispatch.FlowDispatcher;

import game.flow.FlowCollectCoroutine;

import functions.Lambda2;
import functions.Lambda3;

import intrinsics.SuspendMarker;

import lambdas.SuspendBlock;

import app.result.ErrorInfo;
import app.result.LiveDataWrapper;

import scheduling.IoScheduler;

import app.startup.SharedState;

import java.net.ConnectException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects a flow into the holder, mapping start, values and errors to status events; keeps the
 * job so a later load can cancel it.
 */
public abstract class FlowLoader<T> extends ResourceHolder<T> {
    public LaunchedJob job;

    public FlowLoader(LiveDataWrapper<T> liveData) {
        super(liveData);
    }

    /**
     * Cancels any running collection and posts CANCEL; it does not start a new collection.
     */
    @Override
    public final void load() {
        CancellableJob coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        postState(LiveDataWrapper.Status.CANCEL);
    }

    public final void collectFlow(Flow<? extends T> flow, LifecycleOwner lifecycleOwner, TaskScope scope, StartMode priority) {
        // An owner takes priority: its lifecycle scope replaces any scope passed in.
        if (lifecycleOwner != null) {
            scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
        }
        TaskScope launchScope = scope == null ? ScopeFactory.createDefault() : scope;
        // Runs on flow start: posts LOADING before the first value.
        final class MarkLoading extends SuspendBlock implements Lambda2 {
            public MarkLoading(SuspendContinuation continuation) {
                super(2, continuation);
            }

            @Override
            public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> continuation) {
                return (SuspendContinuation<UnitValue>) (SuspendContinuation) new MarkLoading(continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((MarkLoading) create(value, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultChecks.throwOnFailure(result);
                FlowLoader.this.postState(LiveDataWrapper.Status.LOADING);
                return UnitValue.INSTANCE;
            }
        }
        // Per value: runs the shared pending tasks if any, then publishes the value to the wrapper
        // and buses and posts SUCCESS.
        final class EmitResult extends SuspendBlock implements Lambda2 {
            private Object L$0;
            public int label;
            public Object value;

            public EmitResult(SuspendContinuation continuation) {
                super(2, continuation);
            }

            @Override
            public final SuspendContinuation<UnitValue> create(Object item, SuspendContinuation<?> continuation) {
                EmitResult emitter = new EmitResult(continuation);
                emitter.L$0 = item;
                return (SuspendContinuation<UnitValue>) (SuspendContinuation) emitter;
            }

            @Override
            public final Object invoke(Object item, Object continuation) {
                return ((EmitResult) create(item, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = label;
                ResourceHolder holder = FlowLoader.this;
                Object item;
                emit: {
                    Object pending;
                    // Label 0 is a fresh value, 2 resumes after the pending tasks ran, 1 yields
                    // the item when the result is null; anything else means an illegal resume.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // The message is stored rotated; this split rebuilds it.
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(s1);
                            }
                            pending = this.value;
                            item = L$0;
                            ResultChecks.throwOnFailure(result);
                            result = pending;
                            break emit;
                        }
                        item = L$0;
                        ResultChecks.throwOnFailure(result);
                        if (result == null) {
                            result = item;
                            item = result;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                        result = L$0;
                        item = result;
                    }
                    // run the queued pending tasks on the shared dispatcher before publishing
                    if (!SharedState.entries.isEmpty()) {
                        TaskDispatcher dispatcher = SharedState.dispatcher;
                        PendingTaskRunner runner = new PendingTaskRunner(item, null);
                        // Item and result are saved in fields so they survive suspension and are
                        // restored when resuming in state 2.
                        L$0 = item;
                        this.value = result;
                        label = 2;
                        if (TaskBuilders.runOn(dispatcher, runner, this) == suspended) {
                            return suspended;
                        }
                        pending = result;
                        result = pending;
                    }
                }
                holder.source.update(result);
                holder.dataEvents.dispatch(result);
                // The pair carries the published result and the item it came from.
                ValuePair pair = new ValuePair<>(result, item);
                holder.resultEvents.dispatch(pair);
                holder.postState(LiveDataWrapper.Status.SUCCESS);
                return UnitValue.INSTANCE;
            }
        }
        // Completion hook that does nothing beyond rethrowing a failed resume.
        final class OnComplete extends SuspendBlock implements Lambda3 {
            public OnComplete(SuspendContinuation continuation) {
                super(3, continuation);
            }

            @Override
            public final Object invoke(Object collector, Object error, Object continuation) {
                return new OnComplete((SuspendContinuation) continuation).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultChecks.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
        }
        final class HandleError extends SuspendBlock implements Lambda3 {
            private Object L$0;

            public HandleError(SuspendContinuation continuation) {
                super(3, continuation);
            }

            @Override
            public final Object invoke(Object collector, Object error, Object continuation) {
                HandleError handler = new HandleError((SuspendContinuation) continuation);
                handler.L$0 = error;
                return handler.invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultChecks.throwOnFailure(result);
                Throwable e = (Throwable) L$0;
                ResourceHolder holder = FlowLoader.this;
                // Cancellation is not reported as an error, so load() leaves CANCEL as the last
                // state.
                if (!(e instanceof CancellationException)) {
                    // Network errors keep their own code; connect failures map to 90002 and all
                    // others to 90001.
                    String code = e instanceof NetException ? ((NetException) e).getCode()
                            : e instanceof ConnectException ? "90002" : "90001";
                    e.getMessage();
                    ErrorInfo error = new ErrorInfo(code, e.getMessage(), e);
                    holder.source.error.update(error);
                    holder.errorEvents.dispatch(error);
                    holder.postState(LiveDataWrapper.Status.ERROR);
                }
                return UnitValue.INSTANCE;
            }
        }
        // Order matters: start marks loading, each value is emitted, completion runs, and catch
        // wraps all of it so errors from the earlier steps reach the error handler.
        Flow f = FlowKt.catch_(FlowKt.onCompletion(FlowKt.onEach(FlowKt.onStart(flow, new MarkLoading(null)), new EmitResult(null)), new OnComplete(null)), new HandleError(null));
        IoScheduler io = DispatcherSet.io;
        Flow dispatched = FlowKt.flowOn(f, FlowDispatcher.INSTANCE);
        // The job is stored so load() can cancel this collection.
        this.job = TaskBuilders.start(launchScope, EmptyContext.INSTANCE, priority, new FlowCollectCoroutine(dispatched, null));
    }
}
