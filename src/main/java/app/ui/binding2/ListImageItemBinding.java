/*
 * Binds a single image view whose field lives in the parent class; no variables exist.
 * Construction registers the binding on the root and invalidates, leaving mDirtyFlags at 1;
 * executeBindings only zeroes it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ListImageItemBinding extends ImageBindingBaseC {
    public long mDirtyFlags;

    public ListImageItemBinding(Object _bindingComponent, View _root,
                                                         ImageView thumb) {
        super(_bindingComponent, _root, thumb);
    }

    /**
     * Element 0 of the mapped array is cast to ImageView, so the view at that binding index must
     * be an image view.
     */
    public ListImageItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass: there is no variable whose value could be written
        // to the image.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
