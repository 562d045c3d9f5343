/*
 * Binds a layout whose single mapped view is an ImageView, with one dirty bit, 0x1, that
 * invalidateAll sets and executeBindings clears without writing to the view. setVariable accepts
 * every id and stores nothing, and onFieldChange reports no change.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageLabelBinding extends ImageButtonBinding {
    public long mDirtyFlags;

    public ImageLabelBinding(Object bindingComponent, View root, ImageView animation) {
        super(bindingComponent, root, animation);
    }

    public ImageLabelBinding(View view, DataBindingComponent root) {
        // The DataBindingComponent parameter, named root, is the binding component and view is the
        // layout root. Element 0 of the one-slot result becomes imageView.
        this(root, view, (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the mapped view once mapBindings has found it.
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // From here, hasPendingBindings returns true until executeBindings sets the flags to
            // 0.
            mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }
}
