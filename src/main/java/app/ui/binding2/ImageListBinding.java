package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.items.EqItemModel;

/**
 * Binds nothing: setItem is empty, and executeBindings only clears the flags.
 */
public final class ImageListBinding extends ImageItemBinding2 {
    public long mDirtyFlags;

    public ImageListBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It only keeps hasPendingBindings true.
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
        if (4 == variableId) {
            // Id 4 is accepted with a cast. Other ids return false.
            setItem((EqItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(EqItemModel item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without touching the image.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
