/*
 * Leaf binding for a layout holding one Lottie animation view; it has no variables or observed
 * fields, so binding only tracks and clears a single dirty bit.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends AnimationBindingBase {

    /**
     * Bit 1 is set by invalidateAll and cleared by executeBindings; nonzero means a rebind is
     * pending.
     */
    public long dirtyFlags;

    public AnimationBinding(Object component, View rootView, LottieAnimationView animationView) {
        super(component, rootView, animationView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
