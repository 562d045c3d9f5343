/*
 * After a 50 ms delay, sets the window's width to the measured width of one child view of the
 * given root, or to 280 dp when that view is not found. It is a two-state suspend machine: state 0
 * starts the delay and state 1 resumes after it. A null window leaves everything unchanged.
 */
package app.splash;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.config13.ScreenUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class WindowResizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View rootView;
    /**
     * Resume point: 0 before the delay and 1 after it.
     */
    public int state;
    public final Window window;

    public WindowResizeCoroutine(Window window, View view, Continuation<? super WindowResizeCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.window = window;
        this.rootView = view;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WindowResizeCoroutine(window, rootView, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object objVal) {
        return ((WindowResizeCoroutine) (Object) create((CoroutineScope) value, (Continuation) objVal)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays null when window is null, which skips the width update below.
        WindowManager.LayoutParams attributes = null;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(value);
                this.state = 1;
                // Before a layout pass getMeasuredWidth returns 0, so waiting first gives the view
                // a chance to be measured.
                if (DelayKt.delay(50L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca").substring(45, 47).concat(("ll to 'resume' before 'invoke' with coroutineca").substring(0, 45)));
        }
        Window window = this.window;
        if (window != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            View view = rootView.findViewById(jalsazo.camvideo.live.R.id.i0b);
            // A view that is found but not yet measured yields 0 here, not the 280 dp fallback.
            attributes.width = view != null ? view.getMeasuredWidth() : ScreenUtils.dpToPx(280);
        }
        if (window != null) {
            // Needed for the change to reach the window; editing the returned params alone does
            // not update it.
            window.setAttributes(attributes);
        }
        return Unit.INSTANCE;
    }
}
