/*
 * Concrete ImageBase2Binding for a single ImageView. It tracks whether a rebind is pending through
 * one flag and leaves the view itself untouched when executeBindings runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageLayoutBinding extends ImageBase2Binding {
    /**
     * Set to -1 by the view constructor and then to 0x1 by invalidateAll; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = 0;
    public ImageLayoutBinding(Object component, View root, ImageView imageView) {
        super(component, root, imageView);
    }

    public ImageLayoutBinding(View view, DataBindingComponent component) {
        // One slot, no includes and no id map; slot 0 is cast to the image view handed to the
        // base.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work a rebind does is to reset the flag under the lock, so
            // hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }
}
