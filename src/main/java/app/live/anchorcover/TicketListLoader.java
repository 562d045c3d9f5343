/*
 * Coroutine body that loads the current user's tickets from the local database and replaces the
 * shared RoomTicketController.tickets list with them, then logs the count. label drives the
 * suspend state machine: 0 on the first run and 1 after resuming from the DAO call. A failure from
 * the query or the list update is turned into a Result.Failure and logged, and the body returns
 * Unit in both cases, so callers never see the error.
 */
package app.live.anchorcover;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.local.TicketDao;
import app.user3.UserManager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errorlog.ErrorLogger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import jalsazo.camvideo.live.lib_commons.model.TicketEntity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.flags.StringAppender;

import app.config13.Logger2;

public final class TicketListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        TicketListLoader loader = new TicketListLoader(2, completion);
        loader.scope = obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, so other argument types throw
        // ClassCastException. It then runs the body from label 0.
        return ((TicketListLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                // Any label other than 0 or 1 is a state this body never sets, so it throws
                // IllegalStateException.
                if (state != 0) {
                    if (state != 1) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // On resume, obj carries the DAO result. A failed result is rethrown here
                        // and caught as error, then logged like any other failure.
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    // A failure passed in on the first run is not inside a try block, so it
                    // propagates out of invokeSuspend instead of being logged.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    try {
                        TicketDao ticketEntityDao = DatingDataBase.getInstance().getTicketEntityDao();
                        UserManager.INSTANCE.getClass();
                        String uid = UserManager.getUid();
                        // label is set before the call so that, if the DAO suspends, the resume
                        // enters the state-1 branch.
                        this.label = 1;
                        obj = ticketEntityDao.getTickets(uid, this);
                        // A suspended call returns the marker up the stack. The later resume
                        // brings the ticket list back in obj.
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    List list = (List) obj;
                    CopyOnWriteArrayList<TicketEntity> copyOnWriteArrayList = RoomTicketController.tickets;
                    // Clear and addAll are two separate writes. A reader between them sees an
                    // empty list, while iterators already open keep their copy-on-write snapshot.
                    copyOnWriteArrayList.clear();
                    // A null list makes addAll throw NullPointerException, which the catch below
                    // turns into a logged failure.
                    copyOnWriteArrayList.addAll((Collection) list);
                    String prefix = Logger2.PREFIX;
                    String head = "s-RoomUserTicketControllerxh".substring(0, 26);
                    String tag = "s-RoomUserTicketControllerxh".substring(26, 28).concat(head);
                    String messageHead = "cal ticket lo".substring(0, 11);
                    Logger2.i(tag, "cal ticket lo".substring(11, 13).concat(messageHead) + list.size());
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Every throwable caught in the load or update steps ends up here as a Result.Failure.
            outcome = new Result.Failure(error);
        }
        // Only a Result.Failure carries an exception. Unit gives null, so nothing is logged on
        // success.
        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (error != null) {
            String prefix = Logger2.PREFIX;
            String head = "s-RoomUserTicketControllerxh".substring(0, 26);
            String tag = "s-RoomUserTicketControllerxh".substring(26, 28).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("cket data load fail ti", 20, 22, "cket data load fail ti".substring(0, 20), builder);
            ErrorLogger.logError(error, builder, tag);
        }
        return Unit.INSTANCE;
    }

    public TicketListLoader(int i, Continuation completion) {
        super(i, completion);
    }

    public TicketListLoader() {
        super(0);
        throw null;
    }
}
