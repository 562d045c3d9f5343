/*
 * Binding for a layout with one TextView and no variables. Constructing it tags the root with the
 * binding and marks it dirty, and each executeBindings only clears the flags without touching the
 * view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SimpleCountdownTextBinding extends TextSlotBindingBase {

    public SimpleCountdownTextBinding(Object bindingComponent, View root, TextView targetView) {
        super(bindingComponent, root, targetView);
    }

    /**
     * Maps the one bound view and clears its binding tag once it has been located. It then stores
     * this binding on the view under R.id.dataBinding so it can be found later, and invalidates.
     * The -1 written first is replaced by invalidateAll's 0x1.
     */
    public SimpleCountdownTextBinding(View view, DataBindingComponent component) {
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.targetView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; it keeps hasPendingBindings true until the next pass.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
