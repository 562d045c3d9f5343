/*
 * Shows missed-outbound-call UI for a given call id when the model asks for it. It takes the
 * current activity from ActivityStack and goes on only if that activity is a FragmentActivity,
 * then passes the activity, call id and model to the CallNavigator from ServiceLocator. The body
 * never suspends.
 */
package app.callreport;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.config13.ActivityStack;
import app.liveroom.audit.CallNavigator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;

public final class ShowMissedOutboundCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs, copied into each new instance by create.
     */
    public final ShowMissedOutboundCallModel $model;
    public final String $callId;

    public ShowMissedOutboundCall(ShowMissedOutboundCallModel showMissedOutboundCallModel, String callId, Continuation<? super ShowMissedOutboundCall> continuation) {
        super(2, (Continuation) continuation);
        this.$model = showMissedOutboundCallModel;
        this.$callId = callId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowMissedOutboundCall(this.$model, this.$callId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance and runs its single step.
        return ((ShowMissedOutboundCall) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentActivity fragmentActivity;
        ResultKt.throwOnFailure(result);
        ShowMissedOutboundCallModel model = this.$model;
        // When getShowModel is false, nothing is shown.
        if (model.getShowModel()) {
            Activity currentActivity = ActivityStack.currentActivity;
            // A null current activity, or one that isn't a FragmentActivity, makes the whole call
            // skip silently.
            if (currentActivity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) currentActivity;
            } else {
                fragmentActivity = null;
            }
            if (fragmentActivity != null) {
                ServiceLocator.get(CallNavigator.class).showMissedCall(fragmentActivity, this.$callId, model);
            }
        }
        return Unit.INSTANCE;
    }
}
