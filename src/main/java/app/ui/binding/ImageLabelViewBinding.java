/*
 * Concrete binding whose root is an ImageView, exposed as imageLabel. It has no variables or
 * observed fields, so invalidateAll sets flag 1, requests a rebind, and executeBindings clears the
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageLabelViewBinding extends ImageLabelBinding3 {
    public long dirtyFlags;

    public ImageLabelViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // The one-element array from mapBindings holds the root in slot 0.
        super(objectBinder, view, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // The view's binding tag is cleared once it is mapped, and the root then stores this
        // binding under R.id.dataBinding.
        this.imageLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Nothing is kept: every id gets true, whatever the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
