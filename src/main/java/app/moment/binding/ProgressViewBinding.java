/*
 * Binds a layout whose only mapped view is a CustomProgressView. With no variables, setVariable
 * returns true for any id, and executeBindings only clears the mask that invalidateAll sets to 1.
 */
package app.moment.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ProgressViewBinding extends ProgressBinding {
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

    public ProgressViewBinding(Object obj, View view, CustomProgressView customProgressView) {
        super(obj, view, customProgressView);
    }

    /**
     * Maps one view, the progress view at index 0, and passes it to ProgressBinding. The
     * constructor then clears its layout tag and tags the root with this binding, and
     * invalidateAll replaces -1 with 1.
     */
    public ProgressViewBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (CustomProgressView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.progressView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
