/*
 * Runs SaveTicketEntity under a 2000 ms limit and logs an info line when the save did not complete
 * successfully. Two cases count as a failure: a null from withTimeoutOrNull, which means the limit
 * passed, and a Result.Failure returned by the save. A Unit result logs nothing. In both outcomes
 * the job itself returns Unit, so a failed local save is only logged.
 */
package app.live.anchorcover;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogHelper;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;

public final class TicketTimeoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The ticket is passed unchanged to the SaveTicketEntity this job starts.
     */
    public final TicketEntity $ticket;

    public TicketTimeoutJob(TicketEntity ticketEntity, Continuation<? super TicketTimeoutJob> continuation) {
        super(2, (Continuation) continuation);
        this.$ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TicketTimeoutJob($ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TicketTimeoutJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Any label other than 0 or 1 is a state this body never sets, so it throws.
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // Label 1 resumes with the value withTimeoutOrNull produced, and the check below reads
            // it.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            TicketEntity ticketEntity = this.$ticket;
            // If the save is still running at 2000 ms, withTimeoutOrNull cancels it.
            SaveTicketEntity saveTicketEntity = new SaveTicketEntity(ticketEntity, null);
            this.label = 1;
            // The value is used as a Result2, and a timeout comes back as null rather than an
            // exception. The check below handles both cases.
            obj = TimeoutKt.withTimeoutOrNull(2000L, saveTicketEntity, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // For example, a save that finishes in 300 ms with Unit has no exception after unbox and
        // logs nothing. A save still running at 2000 ms leaves obj null, and the timeout line is
        // logged.
        if (obj == null || (app.util.ResultValues.unbox(obj) instanceof Result.Failure ? ((Result.Failure) app.util.ResultValues.unbox(obj)).exception : null) != null) {
            String s = "s-RoomUserTicketControllerxh".substring(0, 26);
            String tag = "s-RoomUserTicketControllerxh".substring(26, 28).concat(s);
            LogHelper.infoJoined("date local timeoutup", 18, 20, "date local timeoutup".substring(0, 18), tag);
        }
        return Unit.INSTANCE;
    }
}
