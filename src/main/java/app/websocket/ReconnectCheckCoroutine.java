/*
 * Suspend lambda that waits two seconds and then decides whether to reconnect through
 * ReconnectManager. It gives up, logging the reason, when a network check was requested and the
 * manager reports no network, or when the manager is already active or stopped. Otherwise, if
 * forceReset is set, it resets the attempt counter and backoff before calling reconnect. label 0
 * starts the delay, 1 resumes after it, and 2 resumes after reconnect.
 */
package app.websocket;

import app.flags.StringAppender;

import app.files.SystemUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReconnectCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $checkNetwork;
    public final boolean $forceReset;
    public int label;
    public final ReconnectManager this$0;

    public ReconnectCheckCoroutine(boolean z, ReconnectManager reconnectManager, boolean z2, Continuation<? super ReconnectCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$checkNetwork = z;
        this.this$0 = reconnectManager;
        this.$forceReset = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReconnectManager reconnectManager = this.this$0;
        return (Continuation<Unit>) (Continuation) new ReconnectCheckCoroutine(this.$checkNetwork, reconnectManager, this.$forceReset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The state checks below run only after this 2000 ms delay, so they see the
                // manager's state at that later time.
                if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Resumed after reconnect suspended; its result is not used.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        // When checkNetwork is false, the network state is not consulted at all.
        if (this.$checkNetwork && this.this$0.isNetworkUnavailable()) {
            StringBuilder append = new StringBuilder().append("twork not connectedne".substring(19, 21)).append("twork not connectedne".substring(0, 19));
            SystemUtils.logIfEnabled(append.toString());
            return Unit.INSTANCE;
        } else if (this.this$0.isActive() || this.this$0.getStop()) {
            StringBuilder append2 = new StringBuilder();
            StringAppender.appendSwapped("to reconnect reject, au", 21, 23, "to reconnect reject, au".substring(0, 21), append2);
            SystemUtils.logDebug(append2.append(this.this$0.client.getAliveStatus()).toString());
            return Unit.INSTANCE;
        } else {
            StringBuilder append3 = new StringBuilder().append("to reconnect triggeredau".substring(22, 24)).append("to reconnect triggeredau".substring(0, 22));
            SystemUtils.logDebug(append3.toString());
            // reconnectAttempts goes back to 0 and backoffMs to 2000 while the manager's monitor
            // is held, so any code that also locks the manager sees both values change together.
            if (this.$forceReset) {
                ReconnectManager reconnectManager = this.this$0;
                synchronized (reconnectManager) {
                    reconnectManager.reconnectAttempts = 0;
                    reconnectManager.backoffMs = 2000L;
                }
            }
            // label is set before the call so that, if reconnect suspends, the resumption enters
            // case 2 and returns.
            this.label = 2;
            if (this.this$0.reconnect((Throwable) null, this, this.$forceReset) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
    }
}
