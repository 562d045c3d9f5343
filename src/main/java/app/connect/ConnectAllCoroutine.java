/*
 * Copies a ConnectionManager's connections map while holding its mutex, logs the copy, then goes
 * through it one entry at a time. For each entry it awaits the session's state and, for any
 * session that is not OPEN, launches a ConnectEntryCoroutine on the IO dispatcher. The state field
 * records where to resume: 0 is a fresh start, 1 is after the mutex lock and 2 is after an
 * awaitState call. The cursor, value and current fields carry locals across each suspension.
 * Reconnects are launched and not awaited, so they run alongside the rest of the walk.
 */
package app.connect;

import app.flags.StringAppender;

import app.filter.AppLog;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConnectAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the snapshot map while waiting for the lock, and the entry iterator during the walk.
     */
    public Object cursor;
    /**
     * Holds the mutex while waiting for the lock, and the current map entry during the walk.
     */
    public Object value;
    public ConnectionManager current;
    /**
     * Resume point: 0 fresh, 1 waiting for the mutex, 2 waiting for awaitState; any other value
     * throws.
     */
    public int state;

    public ConnectAllCoroutine(ConnectionManager obj, Continuation cont) {
        super(2, cont);
        this.manager = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance bound to the same manager with state 0, so each invocation
        // starts over instead of reusing this object's saved fields.
        return (Continuation) (new ConnectAllCoroutine(this.manager, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Only the completion matters here; the new instance starts its body with Unit as the
        // initial input.
        return ((ConnectAllCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Map.Entry entry;
        Object result;
        Iterator iterator;

        label41:
        {
            ConnectionManager mgr;
            Mutex handle;
            Map snapshot;
            switch(this.state) {
                case 0:
                    ResultKt.throwOnFailure(input);
                    snapshot = new LinkedHashMap();
                    mgr = this.manager;
                    Mutex m = mgr.mutex;
                    this.cursor = snapshot;
                    this.value = m;
                    this.current = mgr;
                    this.state = 1;
                    // Saves the locals before lock, because if lock suspends this method returns
                    // and is later re-entered at case 1, which reads them back from the fields.
                    if (m.lock((Object) null, this) == suspended) {
                        return suspended;
                    }
                    handle = m;
                    break;
                case 1:
                    mgr = this.current;
                    handle = (Mutex) this.value;
                    snapshot = (Map) this.cursor;
                    // Rethrows if the lock wait ended in failure, for example through
                    // cancellation, before any map access happens.
                    ResultKt.throwOnFailure(input);
                    break;
                case 2:
                    entry = (Map.Entry) this.value;
                    iterator = (Iterator) this.cursor;
                    ResultKt.throwOnFailure(input);
                    result = input;
                    // Skips the snapshot step and goes straight into the loop with the state that
                    // awaitState delivered on resume.
                    break label41;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }

            // copy the sessions while holding the lock
            try {
                // The copy is taken under the lock so the walk below does not see later changes to
                // the live map. The unlock in finally runs even if putAll throws.
                snapshot.putAll(mgr.connections);
            } finally {
                handle.unlock((Object) null);
            }

            StringBuilder mapBuilder = new StringBuilder();
            StringAppender.appendSlice("p:ma", 2, 4, "p:ma".substring(0, 2), mapBuilder);
            AppLog.logInfo("WebSocketManager", mapBuilder.append(snapshot).toString());
            iterator = snapshot.entrySet().iterator();
            // With an empty map the coroutine finishes here without awaiting anything.
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }

            entry = (Map.Entry) iterator.next();
            WebSocketSession session = (WebSocketSession) entry.getValue();
            this.cursor = iterator;
            this.value = entry;
            // The manager is no longer needed after the snapshot, so the field is cleared before
            // the next suspension.
            this.current = null;
            this.state = 2;
            result = session.awaitState(this);
            if (result == suspended) {
                return suspended;
            }
        }

        // Each pass handles one awaited state. The loop keeps going while awaitState answers at
        // once. When it suspends, control falls out and returns suspended, and the resume comes
        // back in through case 2.
        do {
            SocketState socketState = (SocketState) result;
            StringBuilder builder = new StringBuilder();
            builder.append((String) entry.getKey());
            StringAppender.appendSlice("tatus: s", 6, 8, "tatus: s".substring(0, 6), builder);
            AppLog.logInfo("WebSocketManager", builder.append(socketState).toString());
            if (socketState != SocketState.OPEN) {
                // Uses a new scope on the IO dispatcher and does not join the launched job, so
                // this walk goes on to the next entry at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectEntryCoroutine(entry, (Continuation) null));
            }

            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }

            entry = (Map.Entry) iterator.next();
            WebSocketSession next = (WebSocketSession) entry.getValue();
            this.cursor = iterator;
            this.value = entry;
            this.current = null;
            this.state = 2;
            result = next.awaitState(this);
        } while (result != suspended);

        return suspended;
    }

    public final ConnectionManager manager;
}
