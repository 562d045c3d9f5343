/*
 * Binds a layout whose root is one ImageView: the constructor maps it, tags the root with this
 * binding and queues a rebind, and since there are no variables, running bindings only clears the
 * dirty flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class PhotoItemBinding extends PhotoBinding {

    public long mDirtyFlags = -1L;

    public PhotoItemBinding(View root, DataBindingComponent scene) {
        // Count 1 with no id table yields a one-slot array, and slot 0 is the root view, itself
        // the ImageView.
        super(scene, root, (ImageView) ViewDataBinding.mapBindings(scene, root, 1, null, null)[0]);
        photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pending mask of 1 falls to 0 and hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD_ID, Object object, int fieldId) {
        return false;
    }
}
