/*
 * Concrete LottieBaseBinding with no variables and no expressions. Its single dirty bit 0x1 is
 * raised by invalidateAll and dropped by executeBindings, which sets nothing on lottieView.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStateBinding extends LottieBaseBinding {

    /**
     * Zero after construction because invalidateAll is not called here, so nothing is pending
     * until a caller invalidates.
     */
    public long dirtyFlags;

    public LottieStateBinding(Object auditScene, View view, LottieAnimationView lottieView) {
        super(auditScene, view, lottieView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        return false;
    }
}
