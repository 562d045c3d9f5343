/*
 * Reports an animation's start and end to a callback as 0 and 1, and does nothing on repeat. The
 * callback is invoked without a null check, so it must be present.
 */
package app.ui4;

import android.view.animation.Animation;

import kotlin.Unit;

import app.chat3.GiftPanelVisibilityCallback;

import kotlin.jvm.functions.Function1;

public final class AnimationCallbackListener implements Animation.AnimationListener {
    public final Function1<Integer, Unit> callback;

    public AnimationCallbackListener(GiftPanelVisibilityCallback giftPanelVisibilityCallback) {
        // The GiftPanelVisibilityCallback is held as a Function1 of Integer and receives these
        // codes.
        this.callback = giftPanelVisibilityCallback;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        this.callback.invoke(Integer.valueOf(1));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.callback.invoke(Integer.valueOf(0));
    }
}
