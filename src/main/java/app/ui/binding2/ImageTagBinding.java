/*
 * Binding built straight from a root view with no stored views and no variables. It maps one view
 * only to clear that view's tag, registers itself on the root and marks itself dirty. Because
 * executeBindings just zeroes the mask, hasPendingBindings is true from construction until the
 * first rebind runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageTagBinding extends PlainBinding {
    /**
     * Field initializers run after the PlainBinding constructor returns, so -1 is in place before
     * the constructor body starts; invalidateAll at the end of that body then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ImageTagBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // The mapped array is used only to clear the tag on slot 0 below; no view from it is kept
        // in a field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((ImageView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can later be found from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        // Schedules executeBindings through ViewDataBinding instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
