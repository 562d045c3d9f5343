/*
 * Coroutine body that sets the panel's translate icon to selected or not, following
 * translateResult.im; it never suspends.
 */
package app.chat.inputpanel;

import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.translate.TranslateSwitchResult;

public final class SelectedStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatInputPanel panel;
    public final TranslateSwitchResult translateResult;

    public SelectedStateSetter(ChatInputPanel panel, TranslateSwitchResult translateResult, Continuation<? super SelectedStateSetter> continuation) {
        super(2, (Continuation) continuation);
        this.panel = panel;
        this.translateResult = translateResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each fresh instance carries the same panel and result.
        return (Continuation<Unit>) (Continuation) new SelectedStateSetter(panel, translateResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedStateSetter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageView imageView = panel.translateIcon;
        // When the icon is null nothing changes, and the body still completes with Unit.
        if (imageView != null) {
            imageView.setSelected(translateResult.im);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
