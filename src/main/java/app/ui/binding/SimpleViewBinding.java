/*
 * Binding built from an inflated view: the constructor runs mapBindings for one entry, keeps that
 * entry as simpleView, clears its tag, tags the root with this binding and invalidates. From then
 * on, invalidateAll, hasPendingBindings and executeBindings move a single dirty flag between 1 and
 * 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class SimpleViewBinding extends BaseBinding2 {

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public final View simpleView;

    public SimpleViewBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        Object[] findVars = mapBindings(bindingComponent, view, 1, null, null);
        this.simpleView = (View) findVars[0];
        // If mapBindings left entry 0 null, this call throws NullPointerException.
        this.simpleView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-bits value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
