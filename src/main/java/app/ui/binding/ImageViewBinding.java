/*
 * Maps a one-view image layout, tags the root with this binding and schedules a first pass. The
 * public constructor runs mapBindings with one slot and no include or id tables and hands the
 * array to the private constructor; after that, only the dirty flag changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageViewBinding extends BaseViewBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ImageViewBinding(View container, DataBindingComponent component) {
        this(container, component, ViewDataBinding.mapBindings(component, container, 1, null, null));
    }

    // Views are mapped before the super constructor runs.
    private ImageViewBinding(View container, DataBindingComponent component, Object[] bindings) {
        super(container, 0, component);
        ((ImageView) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be found later from the root view.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
