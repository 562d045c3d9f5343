/*
 * Binding built from an inflated view: mapping the view tree supplies the TextView, and the
 * constructor then clears that view's tag, tags the root with this binding and invalidates,
 * leaving a dirty flag that executeBindings resets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class TextFooterItemBinding extends TextFooterBinding2 {

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public TextFooterItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is static, which is what allows it to run inside the super call; the first
        // mapped entry becomes the textView field that the base class stores.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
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
