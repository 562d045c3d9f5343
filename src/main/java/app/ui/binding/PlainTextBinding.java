/*
 * Binding created from an already inflated view whose single mapped entry is a TextView;
 * construction maps the tree, clears that view's tag, tags the root with this binding and
 * invalidates, after which the dirty flag cycles between 1 and 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class PlainTextBinding extends PlainBinding {

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public PlainTextBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        Object[] findVars = mapBindings(bindingComponent, root, 1, null, null);
        final TextView root1 = (TextView) findVars[0];
        root1.setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) can return this
        // instance.
        root.setTag(R.id.dataBinding, this);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
