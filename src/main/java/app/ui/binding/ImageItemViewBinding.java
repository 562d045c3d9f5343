/*
 * Concrete binding whose root is an ImageView. Nothing is bound into the view, so the dirty flags
 * only cycle between the 1 set by invalidateAll and the 0 set by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageItemViewBinding extends ImageBinding9 {
    public long dirtyFlags;

    public ImageItemViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {
        // A count of 1 with no tables makes slot 0 of the result the root ImageView.
        super(objectBinder, view, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // The root now carries this binding under R.id.dataBinding for later lookups.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero flag, including the -1 set at construction, reports a pending rebind.
            if (dirtyFlags != 0)
                return true;
            else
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
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
