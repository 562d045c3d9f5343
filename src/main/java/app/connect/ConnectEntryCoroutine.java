/*
 * Awaits one map entry's session through awaitConnect, then logs the resulting ConnectResult's
 * success flag, control object and error. State 0 means not started and 1 means resumed after
 * awaitConnect. ConnectAllCoroutine launches one of these for each session that is not OPEN.
 */
package app.connect;

import app.flags.StringAppender;

import app.filter.AppLog;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import text.StringDecoder;

import java.util.Map;

public final class ConnectEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;

    /**
     * The entry is kept so create can bind a fresh instance to the same session.
     */
    public ConnectEntryCoroutine(Map.Entry<String, WebSocketSession> obj, Continuation cont) {
        super(2, cont);
        this.entry = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ConnectEntryCoroutine(this.entry, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectEntryCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(input);
                WebSocketSession session = this.entry.getValue();
                this.state = 1;
                // If awaitConnect returns at once, its value stays in input and falls through to
                // the same logging as the resumed path.
                input = session.awaitConnect(this);
                if (input == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, input is the value the session passed back, which then goes through
                // the same cast and logging.
                ResultKt.throwOnFailure(input);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        // The value delivered by awaitConnect is expected to be a ConnectResult; anything else
        // fails here with a ClassCastException.
        ConnectResult connectResult = (ConnectResult) input;

        String tag = StringDecoder.decode("bSocketManagerWe");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("t available reconnect:ne"));
        StringAppender.appendBoolean(builder, connectResult.success, "ctl:, ");
        // A null control or error is appended as the text "null" by StringBuilder, so failed or
        // partial results still log.
        AppLog.logInfo(tag, builder.append(connectResult.control)
                .append(StringDecoder.decode("throwable:, ")).append(connectResult.error).toString());

        return Unit.INSTANCE;
    }

    public final Map.Entry<String, WebSocketSession> entry;
}
