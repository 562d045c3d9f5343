/*
 * Leaf binding that passes a Lottie animation view to its base and binds no data, so binding
 * passes only manage a single dirty bit.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding3 extends LottieOverlayBinding {

    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings, always under the instance lock.
     */
    public long dirtyFlags;

    public LottieBinding3(Object component, View rootView, LottieAnimationView lottieView) {
        super(component, rootView, lottieView);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // Nothing is observed, so every change is declined.
        return false;
    }
}
