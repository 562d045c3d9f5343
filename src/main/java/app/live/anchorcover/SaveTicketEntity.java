/*
 * Coroutine body that writes one TicketEntity through the TicketDao of the database singleton. It
 * returns Unit on success or a Result.Failure that holds the error. The first run, at label 0,
 * logs the live id, sets label 1 and calls insertTicket. If that call suspends, the body returns
 * the suspended marker and is resumed later at label 1, where the resumed value is only checked
 * for failure. A throwable from the insert or from a failed resume is caught, wrapped, logged as
 * an error and returned, not thrown.
 */
package app.live.anchorcover;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.TicketDao;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;
import text.TextJoiner;

public final class SaveTicketEntity extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object L$0;
    /**
     * Resume point of the state machine: 0 before the insert starts, 1 once insertTicket has been
     * called.
     */
    public int label;
    public final TicketEntity $ticket;

    public SaveTicketEntity(TicketEntity ticketEntity, Continuation<? super SaveTicketEntity> continuation) {
        super(2, (Continuation) continuation);
        this.$ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SaveTicketEntity saveTicketEntity = new SaveTicketEntity(this.$ticket, (Continuation) continuation);
        saveTicketEntity.L$0 = obj;
        return (Continuation<Unit>) (Continuation) saveTicketEntity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates the coroutine and runs it at once, with Unit as the first resumed value.
        return ((SaveTicketEntity) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object result;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    // Any label other than 0 or 1 is a state this body never sets, so it throws.
                    if (label != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    try {
                        // On resume, a failed insert arrives here as a failure value. Rethrowing
                        // it lets the catch wrap it the same way as a synchronous error.
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    TicketEntity ticketEntity = this.$ticket;
                    try {
                        String s = "s-RoomUserTicketControllerxh".substring(0, 26);
                        String tag = "s-RoomUserTicketControllerxh".substring(26, 28).concat(s);
                        String s2 = "date local entity up".substring(0, 18);
                        Logger2.info(tag, "date local entity up".substring(18, 20).concat(s2) + ticketEntity.getLiveId());
                        TicketDao ticketEntityDao = DatingDataBase.DatabaseHolder.INSTANCE.getInstance().getTicketEntityDao();
                        // label is set before the call, so a resume after suspension takes the
                        // label 1 branch instead of inserting again.
                        this.label = 1;
                        if (ticketEntityDao.insertTicket(ticketEntity, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                result = Unit.INSTANCE;
                break done;
            }
            // The error becomes the return value, so a caller awaiting this body gets a
            // Result.Failure instead of an exception.
            result = new Result.Failure(error);
        }

        // Only a Result.Failure carries an exception. Unit yields null here and skips the error
        // log.
        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            String s = "s-RoomUserTicketControllerxh".substring(0, 26);
            String tag = "s-RoomUserTicketControllerxh".substring(26, 28).concat(s);
            StringBuilder builder = new StringBuilder();
            TextJoiner.appendJoined("date local error up", 17, 19, "date local error up".substring(0, 17), builder);
            Logger2.error(tag, builder.append(exceptionOrNull).toString());
        }
        return result;
    }
}
