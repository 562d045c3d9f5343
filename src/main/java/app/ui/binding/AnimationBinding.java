package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding over one LottieAnimationView with no variables; only a full refresh marks it dirty.
 */
public final class AnimationBinding extends AnimationBindingBase {

    public long dirtyFlags;

    public AnimationBinding(Object component, View rootView, LottieAnimationView animationView) {
        super(component, rootView, animationView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 1 is the only flag and requests a full rebind.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int i2, Object obj) {
        return false;
    }
}
