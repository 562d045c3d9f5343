/*
 * Concrete binding for a layout whose only mapped view is one image, with no variables or observed
 * fields: invalidateAll sets the mask and asks for a rebind, and executeBindings only clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SingleImageBindingImpl extends ImageViewBinding5 {
    public long mDirtyFlags;

    public SingleImageBindingImpl(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    public SingleImageBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills one slot with no includes or ids; that slot is cast to the image view
        // and passed to the base.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // The image's tag is cleared, and the root is tagged with this binding for later lookups.
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
