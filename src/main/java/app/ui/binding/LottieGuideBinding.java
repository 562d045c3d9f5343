/*
 * Binds a layout whose only mapped view is a Lottie animation view and which has no variables or
 * observed fields. The constructor maps that view, clears its tag, registers this binding on the
 * root and calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings
 * only clears the flag and sets nothing on the view.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class LottieGuideBinding extends AbstractLottieBinding2 {

    /**
     * Starts at -1, so hasPendingBindings reports true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public LottieGuideBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 1 with no include or id tables maps a single view, read at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LottieGuideBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((LottieAnimationView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
