/*
 * Binding whose layout root is a single ProgressBar. The constructor maps one slot with no
 * includes or id map, clears the bar's tag, stores this binding on the root and invalidates. With
 * no expressions, executeBindings only resets the dirty mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ProgressRootBinding extends ContainerBindingBase {

    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll overwrites it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ProgressRootBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // One slot and no id map, so slot 0 holds the root, and the cast below requires the root
        // to be a ProgressBar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);

        final ProgressBar mboundView0 = (ProgressBar) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }}
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
