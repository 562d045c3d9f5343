/*
 * Binding for a layout with one ImageView and no variables. Construction tags the root with the
 * binding and marks it dirty, and executeBindings only resets the flags, leaving the image
 * untouched.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SimpleImageBinding extends ImageBindingBase3 {

    /**
     * Maps the one bound view and clears its binding tag after it has been found. It then stores
     * this binding on root under R.id.dataBinding so it can be looked up later, and invalidates,
     * which replaces the all-ones initial flags with 0x1.
     */
    public SimpleImageBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.targetView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole bit; it keeps hasPendingBindings true until executeBindings runs.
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
        // No view is written; zeroing the flags under the lock is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
