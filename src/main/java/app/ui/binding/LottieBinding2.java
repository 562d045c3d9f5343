/*
 * Concrete Lottie view binding with no bound variables; its single dirty flag only tells the
 * framework whether a rebind is still pending.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding2 extends AbstractLottieBinding3 {
    public long dirtyFlags;

    public LottieBinding2(Object bindingComponent, View root, LottieAnimationView lottieView) {
        super(bindingComponent, root, lottieView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the whole binding dirty; there are no finer bits here.
            dirtyFlags = 1;
        }
        // Queues a pass of executeBindings, which will reset the flag to zero.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
