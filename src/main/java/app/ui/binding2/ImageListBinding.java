/*
 * Binds a one-ImageView layout through a chain of constructors. The public view constructor maps
 * the views, and the private one unpacks the array, sets the dirty bits and tags the root. The
 * three-argument constructor only stores the view. executeBindings just clears the bits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.melrara.ViewModelPopupFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageListBinding extends ImageItemBinding2 {
    /**
     * This is 0 when only the three-argument constructor runs. The view-mapping path sets it to -1
     * and then, through invalidateAll, to 0x2.
     */
    public long mDirtyFlags;

    public ImageListBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    public ImageListBinding(View view, DataBindingComponent component) {
        // mapBindings with a count of 1 yields just the root at index 0, which the private
        // constructor casts to ImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ImageListBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the view. This
        // happens before invalidateAll, so the binding is reachable once a rebind is scheduled.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is recognised, and its value must be a ViewModelPopupFragment or the cast
        // throws. Other ids return false.
        if (4 == variableId) {
            setItem((ViewModelPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ViewModelPopupFragment item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
