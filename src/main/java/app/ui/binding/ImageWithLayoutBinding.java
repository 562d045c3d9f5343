/*
 * Concrete binding for a layout with an ImageView and a FrameLayout and no bound variables.
 * invalidateAll sets a single dirty bit and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageWithLayoutBinding extends ImageFrameBinding {

    /**
     * Maps the view with id huw to slot 1 of a bindings array.
     */
    public static final SparseIntArray bindingViews = new SparseIntArray();

    static {
        bindingViews.put(R.id.huw, 1);
    }

    /**
     * Starts at 0 because the constructor never invalidates, so no rebind is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    public ImageWithLayoutBinding(Object component, View root, ImageView imageView, FrameLayout frame) {
        super(component, root, imageView, frame);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }
}
