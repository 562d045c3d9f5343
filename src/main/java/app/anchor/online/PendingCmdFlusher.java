/*
 * Coroutine body that replays commands held back by AnchorOnlineDispatcher once recording has
 * stopped. It takes a snapshot of the shared pendingCmds, clears the set and dispatches each
 * command with a one-second pause. Between pauses the state machine keeps its place in label and
 * pendingIterator.
 */
package app.anchor.online;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorOnlineCmd;

public final class PendingCmdFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means a fresh start; 1 means resuming after a delay.
     */
    public int label;
    /**
     * Keeps the position in the snapshot across a suspension, so a resume continues with the next
     * command.
     */
    public Iterator pendingIterator;
    public final boolean recording;
    public final AnchorOnlineDispatcher owner;

    public PendingCmdFlusher(boolean p1, AnchorOnlineDispatcher p2, Continuation<? super PendingCmdFlusher> p3) {
        super(2, (Continuation) p3);
        this.recording = p1;
        this.owner = p2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Iterator it;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            if (recording) {
                return Unit.INSTANCE;
            }
            AnchorOnlineDispatcher anchorOnlineDispatcher = owner;
            if (anchorOnlineDispatcher.pendingCmds.isEmpty()) {
                return Unit.INSTANCE;
            }
            Set pending = anchorOnlineDispatcher.pendingCmds;
            // Copying before clearing means commands that dispatch re-queues during the replay, if
            // recording restarts, go into the set and not into the list being iterated.
            List listcopy = CollectionsKt.toList(pending);
            pending.clear();
            it = listcopy.iterator();
        } else {
            // Any label other than 0 or 1 throws IllegalStateException.
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            it = pendingIterator;
            ResultKt.throwOnFailure(result);
        }
        // Replays the held-back commands one second apart.
        while (it.hasNext()) {
            AnchorOnlineCmd cmd = (AnchorOnlineCmd) it.next();
            owner.dispatch(cmd);
            // Iterator and label are stored before delay, because a suspended delay later
            // re-enters invokeSuspend through the label 1 branch.
            this.pendingIterator = it;
            this.label = 1;
            // For three commands, dispatch runs at about 0, 1 and 2 seconds, and a last one-second
            // delay comes before completion.
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> obj2) {
        // Each fresh instance carries the same recording flag and owner.
        return (Continuation<Unit>) (Continuation) new PendingCmdFlusher(this.recording, this.owner, (Continuation) obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingCmdFlusher) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
