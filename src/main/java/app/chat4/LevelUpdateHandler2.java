/*
 * Funnels level-update commands through a channel into a handler coroutine that is started when
 * the object is built. The constructor launches, on CoroutineScopes.rootScope, a coroutine that
 * runs LevelUpdateHandler's run with this instance. onLevelUpdate returns at once and leaves the
 * send to a short-lived coroutine, so the caller never waits on a receiver. afterLevel is shared
 * state that only changes through updateAfterLevel.
 */
package app.chat4;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flow3.CoroutineScopes;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.LevelUpdateCmd;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LevelUpdateHandler2 {
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel: each send waits until a receiver
     * takes the command, so nothing is ever buffered here.
     */
    public final Channel<LevelUpdateCmd> updateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /** The level the last update reached (its after_level); 0 until an update comes. */
    public int afterLevel;

    /** Records the level that an update reached. */
    public final void updateAfterLevel(int level) {
        this.afterLevel = level;
    }

    public LevelUpdateHandler2() {
        // Started with DEFAULT, so the handler is scheduled right away; its lifetime belongs to
        // rootScope, not to this object, and each new instance starts another handler.
        BuildersKt.launch(CoroutineScopes.rootScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LevelUpdateHandler(this).run(cont));
    }

    public final void onLevelUpdate(LevelUpdateCmd levelUpdateCmd) {
        // Sends the command into updateChannel from a coroutine
        final class LevelUpdateWorker extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * State-machine position: 0 before the send, 1 after resuming from a send that
             * suspended.
             */
            public int label;

            public LevelUpdateWorker(Continuation<? super LevelUpdateWorker> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LevelUpdateWorker((Continuation) continuation);
            }

            @Override // functions.Function2
            public final Object invoke(Object p1, Object p2) {
                // Builds a fresh worker bound to the given continuation and runs it from label 0.
                return ((LevelUpdateWorker) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    // Any label other than 0 or 1 means the coroutine was resumed in a state it
                    // never entered, so it throws IllegalStateException.
                    if (i != 1) {
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Channel<LevelUpdateCmd> channel = LevelUpdateHandler2.this.updateChannel;
                    // The label is set before send so that, if send suspends, the resumption takes
                    // the label-1 branch and only rethrows a failure instead of sending again.
                    this.label = 1;
                    if (channel.send(levelUpdateCmd, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Each call creates its own scope on Dispatchers.IO with no parent job; while no receiver
        // is taking commands, each such coroutine stays parked in send, so calls pile up rather
        // than being lost.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelUpdateWorker(null));
    }
}
