/*
 * Concrete binding for a single-image layout with no variables. The mask only records whether a
 * refresh was requested, and executeBindings just clears it because there is nothing to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBindingImpl extends ImageBinding3 {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageCardBindingImpl(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    public ImageCardBindingImpl(View view, DataBindingComponent component) {
        // One slot is mapped with no includes or id table, so slot 0 is the tagged image view.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Reset to all ones first; the invalidateAll at the end sets it to 0x1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
