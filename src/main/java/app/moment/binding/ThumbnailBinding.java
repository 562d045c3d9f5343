/*
 * Binds a layout whose only mapped view is an ImageView, through ImageViewBindingBase. With no
 * variables, setVariable returns true for any id, and executeBindings only clears the mask that
 * invalidateAll sets to 1.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailBinding extends ImageViewBindingBase {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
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
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as taken, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ThumbnailBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }

    /**
     * Maps one view, the ImageView at index 0, and passes it to ImageViewBindingBase. The
     * constructor then clears its layout tag and tags the root with this binding, and
     * invalidateAll replaces -1 with 1.
     */
    public ThumbnailBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
