/*
 * Refreshes cloud config in a one-step coroutine: it requires ConfigManager.appInfo to be set,
 * calls ConfigManager.fetchConfig and logs an info line. An Exception from those steps is logged
 * as an error and reported as an analytics event that carries the exception text, so a failed
 * fetch ends in Unit instead of propagating.
 */
package app.profile2;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.analytics4.EventLogger;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public ConfigUpdateTask() {
        super(0);
        throw null;
    }

    public ConfigUpdateTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigUpdateTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigUpdateTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so there is no label state; the incoming result is only checked
        // for a failure before the work starts.
        ResultKt.throwOnFailure(obj);

        try {
            // checkNotNull throws when ConfigManager.appInfo is null, and that exception lands in
            // the catch below, so an uninitialized ConfigManager is reported rather than thrown to
            // the caller.
            Intrinsics.checkNotNull(ConfigManager.appInfo, "pl".concat("ease call init method first"));
            ConfigManager.fetchConfig();
            String s = "inViewModelMa".substring(0, 11);
            String s1 = "inViewModelMa".substring(11, 13).concat(s);
            String s2 = "dateConfigup".substring(0, 10);
            Logger2.info(s1, "dateConfigup".substring(10, 12).concat(s2));
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode("inViewModelMa"), StringDecoder.decode("tchUpdate error fe") + e);
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("nfig_update_errorco"));
            // The event's single parameter is the exception's string form, so the report records
            // both the type and the message.
            eventLogger.putParam(StringDecoder.decode("gms"), String.valueOf(e));
            EventLogger.sendDefault(eventLogger, false, 3);
        }
        return Unit.INSTANCE;
    }
}
