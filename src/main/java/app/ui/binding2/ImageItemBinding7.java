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

public final class ImageItemBinding7 extends CoverBinding {

    public long mDirtyFlags = -1L;

    public ImageItemBinding7(View root, DataBindingComponent scene) {
        // Count 1 with no id table gives one slot, where slot 0 is the root view, the ImageView
        // stored as coverView.
        super(scene, root, (ImageView) ViewDataBinding.mapBindings(scene, root, 1, null, null)[0]);
        coverView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a mask of 1 drops to 0 and hasPendingBindings reports false.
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
