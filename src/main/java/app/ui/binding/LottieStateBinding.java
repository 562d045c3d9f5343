package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete Lottie binding with no variables. Bit 0x1 is the only pending-rebind flag.
 */
public final class LottieStateBinding extends LottieBaseBinding {

    public long dirtyFlags;

    public LottieStateBinding(Object auditScene, View view, LottieAnimationView lottieView) {
        super(auditScene, view, lottieView);
    }

    @Override
    public final void b2() {
        // Clearing under the same lock as bw() means no reader sees a half-updated value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // True while the rebind bit set by gO() is still present.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        // Overwrites the flags rather than OR-ing, so any earlier bits are dropped.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        gf();
    }

    @Override
    public final boolean iD(int id, Object variable) {
        // Every variable id is reported as handled, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean jc(int index, int field, Object localStatus) {
        // With zero observed locals, no field change can mark this binding dirty.
        return false;
    }
}
