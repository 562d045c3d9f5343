/*
 * The main-thread body that DelayedShowCoroutine runs through withContext. It makes
 * SmartMatchComponent's close button visible and writes a debug line under the component's log
 * tag. It never suspends, so invokeSuspend finishes in one pass.
 */
package app.call.ui2;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.widget.ImageView;

import app.config13.Logger2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowCloseButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SmartMatchComponent component;

    public ShowCloseButtonCoroutine(SmartMatchComponent component, Continuation<? super ShowCloseButtonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.component = component;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is built for each call, and no state is carried over.
        return (Continuation<Unit>) (Continuation) new ShowCloseButtonCoroutine(this.component, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowCloseButtonCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageView closeButton = this.component.closeButton;
        // A null close button is skipped, but the debug line is still logged.
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        String message = "-match,ivClose VISIBLEdq".substring(0, 22);
        Logger2.logDebug(this.component.getLogTag(), "-match,ivClose VISIBLEdq".substring(22, 24).concat(message));
        return Unit.INSTANCE;
    }
}
