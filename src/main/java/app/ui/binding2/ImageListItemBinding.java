/*
 * Binding over ImageViewBaseBinding for a layout with one ImageView, built by a single
 * constructor. It maps the view inside the super call, tags the root and requests a pass, and
 * executeBindings only resets dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageListItemBinding extends ImageViewBaseBinding {
    /**
     * This initializer runs after the superclass constructor returns and before the body below, so
     * the flags are -1 until invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;
    public ImageListItemBinding(View root, DataBindingComponent bindingComponent) {
        // The view is mapped inside the super call because the superclass needs it as an argument;
        // slot 0 must be an ImageView.
        super(bindingComponent, root, (ImageView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
                this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1, and the rebind is requested outside the lock.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
