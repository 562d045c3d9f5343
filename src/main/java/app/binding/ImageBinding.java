/*
 * Binding for a layout whose root is a single ImageView. It binds no variables, so executeBindings
 * only clears the dirty flags and hasPendingBindings reports whether that rebind is still
 * outstanding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageBinding extends ImageBindingBase {

    /**
     * Set to -1 in the view constructor, then replaced by 1 in invalidateAll. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags;

    public ImageBinding(Object component, View root, ImageView view) {
        super(component, root, view);
    }

    public ImageBinding(View view, DataBindingComponent component) {
        // The one-slot mapBindings array holds the root ImageView at index 0.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int flag, Object object) {
        // Reports every id as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int flag, Object object, int fieldId) {
        return false;
    }
}
