/*
 * Binds a layout whose one mapped view is a LottieAnimationView, with a single dirty bit, 0x1,
 * that invalidateAll sets and executeBindings clears. A rebind writes nothing to the view.
 * setVariable reports every id as accepted without storing it, and onFieldChange reports no
 * change.
 */
package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AnimationItemBinding extends LottieBinding2 {
    public long mDirtyFlags;

    public AnimationItemBinding(Object bindingComponent, View root, LottieAnimationView animation) {
        super(bindingComponent, root, animation);
    }

    public AnimationItemBinding(View view, DataBindingComponent root) {
        // The DataBindingComponent parameter, named root, is passed as the binding component and
        // view as the layout root. Element 0 of the one-slot mapBindings result becomes
        // animationView.
        this(root, view, (LottieAnimationView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // -1 marks every bit pending until invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        // Clears the tag on the mapped view once it has been located.
        this.animationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until executeBindings resets the flags
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }
}
