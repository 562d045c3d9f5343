/*
 * Concrete binding for a layout with one FrameLayout and no variables; its state is only
 * dirtyFlags1, set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class FrameLayoutBinding extends FrameLayoutBaseBinding {
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check runs under the same lock invalidateAll uses, so a flag set on another thread
        // is seen.
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns true for any id though nothing is stored.
        return variableSet;
    }

    public FrameLayoutBinding(final Object bindingComponent, final View root, final FrameLayout animWrapper) {
        super(bindingComponent, root, animWrapper);
    }

    public FrameLayoutBinding(View view, DataBindingComponent component) {
        // mapBindings with a count of 1 yields one slot; slot 0 is cast to FrameLayout, throwing
        // ClassCastException if the tagged view is another type.
        this(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags1 = -1L;
        this.frameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
