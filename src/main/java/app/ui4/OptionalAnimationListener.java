/*
 * Reports an animation's start and end as 0 and 1 to an optional integer callback, and ignores
 * repeats. Unlike AnimationCallbackListener, it takes any such callback and skips the call when
 * the callback is null, so it can be attached with no handler.
 */
package app.ui4;

import android.view.animation.Animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class OptionalAnimationListener implements Animation.AnimationListener {
    public final Function1<Integer, Unit> callback;

    public OptionalAnimationListener(Function1<? super Integer, Unit> function1) {
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Function1<Integer, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(1));
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Function1<Integer, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(0));
        }
    }
}
