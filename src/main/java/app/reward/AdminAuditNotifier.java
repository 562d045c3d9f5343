/*
 * Coroutine body that, for an admin user, starts the audit notification machinery: it sets the
 * static AuditNotifyCache.auditing flag, logs a debug line, subscribes AuditNotifyReceiver to an
 * event notifier on the root scope, and launches an AuditNotifyCollector. A non-admin user or a
 * missing user record ends with Unit and changes nothing, and so does any run while the flag is
 * already true. The body never suspends itself, so it keeps no label and has a single pass.
 */
package app.reward;

import app.config13.Logger;
import app.event3.EventNotifier;
import app.flow3.CoroutineScopes;
import app.lens.RecordMappers;
import app.user3.UserManager;
import audit.notify.AuditNotifyCache;
import audit.notify.AuditNotifyCollector;
import audit.notify.AuditNotifyReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdminAuditNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    // Not meant to be called; it always throws.
    public AdminAuditNotifier() {
        super(0);
        throw null;
    }

    public AdminAuditNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdminAuditNotifier) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the two-argument invoke; the receiver object is dropped because the body
        // never reads it.
        return (Continuation<Unit>) (Continuation) new AdminAuditNotifier(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserManager userManager = UserManager.INSTANCE;
        userManager.getClass();
        UserProperties userProperties = UserManager.getUserInfo2();
        // A null user record counts as non-admin, so nothing starts until user info is available.
        if (userProperties != null && userProperties.isAdmin()) {
            boolean auditing = AuditNotifyCache.auditing;
            if (!AuditNotifyCache.auditing) {
                // Setting the flag before subscribing makes every later run of this body skip the
                // whole setup for as long as the flag stays true.
                AuditNotifyCache.auditing = true;
                String defaultTag = Logger.logTag;
                String prefix = "Su";
                String tag = prefix + "perAdminAuditNotifyCache";
                String messagePrefix = "in";
                String message = messagePrefix + "it SuperAdminAuditNotifyCache";
                Logger.logDebug(tag, message);
                EventNotifier eventNotifier = RecordMappers.INSTANCE.getRecordMapperAlt();
                CoroutineScope scope = CoroutineScopes.rootScope;
                AuditNotifyReceiver receiver = AuditNotifyReceiver.INSTANCE;
                // Events from the notifier returned by getRecordMapperAlt are delivered to the
                // single AuditNotifyReceiver instance, collected within the root scope rather than
                // this coroutine's own scope.
                eventNotifier.collectEvents(scope, receiver);
                // The collector runs on the IO dispatcher.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AuditNotifyCollector());
            }
        }
        return Unit.INSTANCE;
    }
}
