/*
 * Collects a Kotlin Flow into the holder's shared state. collectFlow wraps the flow so that the
 * start of collection posts LOADING. Each emitted item updates source, fires dataEvents and
 * resultEvents, and posts SUCCESS. An error other than cancellation becomes an ErrorInfo and is
 * posted as ERROR. The wrapped upstream runs on Dispatchers.IO, while the collecting coroutine is
 * launched in a scope taken from the lifecycle owner, the given scope or a new MainScope.
 * collectFlow overwrites job without cancelling the earlier one, so load() stops only the latest
 * collection.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Pair;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import game.flow.FlowCollectCoroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ErrorInfo;
import app.result.LiveDataWrapper;

import app.coroutine.FlowCatch;

import app.startup.SharedState;

import java.net.ConnectException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Base for holders fed by a flow: subclasses hand their flow to collectFlow, and load() is fixed
 * here as the operation that stops collection.
 */
public abstract class FlowLoader<T> extends ResourceHolder<T> {
    /**
     * Handle of the most recently launched collection; it is null until collectFlow first runs and
     * is replaced on every call.
     */
    public Job job;

    public FlowLoader(LiveDataWrapper<T> liveData) {
        super(liveData);
    }

    @Override
    public final void load() {
        // Cancels the running collection if there is one, and reports CANCEL even when no job
        // exists. HandleError skips CancellationException, so a cancellation that reaches it
        // publishes no ERROR.
        Job coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        postState(LiveDataWrapper.Status.CANCEL);
    }

    public final void collectFlow(Flow<? extends T> flow, LifecycleOwner lifecycleOwner, CoroutineScope scope, CoroutineStart priority) {
        // Scope choice: a non-null lifecycleOwner wins, and its lifecycle coroutine scope replaces
        // scope, so collection is cancelled with that lifecycle. Otherwise the given scope is
        // used, and when both are null a fresh MainScope is created.
        if (lifecycleOwner != null) {
            scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
        }
        CoroutineScope launchScope = scope == null ? CoroutineScopeKt.MainScope() : scope;
        // onStart action that posts LOADING once per collection, before the first item is handled.
        final class MarkLoading extends SuspendLambda implements Function2<Object, Object, Object> {
            public MarkLoading(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new MarkLoading(continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((MarkLoading) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                FlowLoader.this.postState(LiveDataWrapper.Status.LOADING);
                return Unit.INSTANCE;
            }
        }
        // onEach action written as a resumable state machine. Label 0 is a fresh item and label 2
        // is the resume after the pending tasks have run. L$0 and value keep the item and the
        // result across that suspension.
        final class EmitResult extends SuspendLambda implements Function2<Object, Object, Object> {
            private Object L$0;
            public int label;
            public Object value;

            public EmitResult(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object item, Continuation<?> continuation) {
                EmitResult emitter = new EmitResult(continuation);
                // The emitted item arrives here rather than through invokeSuspend, whose argument
                // carries only Unit or a resumed result.
                emitter.L$0 = item;
                return (Continuation<Unit>) (Continuation) emitter;
            }

            @Override
            public final Object invoke(Object item, Object continuation) {
                return ((EmitResult) (Object) create(item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                ResourceHolder holder = FlowLoader.this;
                Object item;
                emit: {
                    Object pending;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Any other label is a state this machine never sets, so an
                                // IllegalStateException is thrown.
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(s1);
                            }
                            // Resumed after withContext: restore the values saved before
                            // suspending and go straight to publishing.
                            pending = this.value;
                            item = L$0;
                            ResultKt.throwOnFailure(result);
                            result = pending;
                            break emit;
                        }
                        item = L$0;
                        ResultKt.throwOnFailure(result);
                        if (result == null) {
                            result = item;
                            item = result;
                        }
                    } else {
                        // On a fresh call, result and item both start as the emitted value.
                        ResultKt.throwOnFailure(result);
                        result = L$0;
                        item = result;
                    }
                    // run the queued pending tasks on the shared dispatcher before publishing
                    if (!SharedState.entries.isEmpty()) {
                        CoroutineDispatcher dispatcher = SharedState.dispatcher;
                        PendingTaskRunner runner = new PendingTaskRunner(item, null);
                        // Item and result are saved and label is set to 2 before withContext,
                        // because a suspended call re-enters invokeSuspend and must find them
                        // there. If withContext finishes without suspending, execution falls
                        // through to publishing. An empty entries list skips the whole block.
                        L$0 = item;
                        this.value = result;
                        label = 2;
                        if (BuildersKt.withContext(dispatcher, runner, this) == suspended) {
                            return suspended;
                        }
                        pending = result;
                        result = pending;
                    }
                }
                // Publishing order is source value, dataEvents, resultEvents and then SUCCESS,
                // once per item. On the label 0 and 2 paths, both halves of the pair are the
                // emitted item.
                holder.source.update(result);
                holder.dataEvents.dispatch(result);
                Pair pair = new Pair<>(result, item);
                holder.resultEvents.dispatch(pair);
                holder.postState(LiveDataWrapper.Status.SUCCESS);
                return Unit.INSTANCE;
            }
        }
        // onCompletion action that only rethrows a failed resume result. Status after completion
        // stays whatever the last item or error set.
        final class OnComplete extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public OnComplete(Continuation continuation) {
                super(3, continuation);
            }

            @Override
            public final Object invoke(Object collector, Object error, Object continuation) {
                return new OnComplete((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
        // Catch action: the thrown error arrives as the second invoke argument and is kept in L$0.
        final class HandleError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            private Object L$0;

            public HandleError(Continuation continuation) {
                super(3, continuation);
            }

            @Override
            public final Object invoke(Object collector, Object error, Object continuation) {
                HandleError handler = new HandleError((Continuation) continuation);
                handler.L$0 = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Throwable e = (Throwable) L$0;
                ResourceHolder holder = FlowLoader.this;
                // Cancellation, for example from load(), is not reported as an error.
                if (!(e instanceof CancellationException)) {
                    // Error code: a NetException keeps its own code, a ConnectException maps to
                    // 90002 and anything else maps to 90001. For example, a SocketTimeoutException
                    // yields 90001.
                    String code = e instanceof NetException ? ((NetException) e).getCode()
                            : e instanceof ConnectException ? "90002" : "90001";
                    e.getMessage();
                    ErrorInfo error = new ErrorInfo(code, e.getMessage(), e);
                    // Same order as on success: store the error in source.error, notify
                    // errorEvents, then post ERROR.
                    holder.source.error.update(error);
                    holder.errorEvents.dispatch(error);
                    holder.postState(LiveDataWrapper.Status.ERROR);
                }
                return Unit.INSTANCE;
            }
        }
        // The chain is built from the inside out: onStart, then onEach, then onCompletion, with
        // FlowCatch.catch_ and HandleError wrapped around the whole chain.
        Flow f = FlowCatch.catch_(FlowKt.onCompletion(FlowKt.onEach(FlowKt.onStart(flow, new MarkLoading(null)), new EmitResult(null)), new OnComplete(null)), new HandleError(null));
        CoroutineDispatcher io = Dispatchers.getIO();
        // flowOn moves everything upstream of it, including these hooks, onto the IO dispatcher,
        // while the collecting coroutine keeps launchScope's context.
        Flow dispatched = FlowKt.flowOn(f, io);
        // The Job is stored so that load() can cancel it. priority is passed as the
        // CoroutineStart, so LAZY, for instance, leaves collection unstarted until the job is
        // started.
        this.job = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, priority, new FlowCollectCoroutine(dispatched, null));
    }
}
