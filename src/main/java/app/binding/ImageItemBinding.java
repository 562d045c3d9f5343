/*
 * Variable-free binding whose root ImageView is exposed as image. Construction tags the root with
 * this binding and requests one rebind, after which executeBindings only clears the flags.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends ImageHolderBinding {

    /**
     * Starts at -1 in the view constructor and becomes 1 in invalidateAll. Nonzero means a rebind
     * is pending.
     */
    public long dirtyFlags;

    public ImageItemBinding(Object component, View root, ImageView view) {
        super(component, root, view);
    }

    public ImageItemBinding(View view, DataBindingComponent component) {
        // mapBindings with one slot returns the root ImageView at index 0.
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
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
            if (dirtyFlags != 0) return true;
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
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so setting an unknown variable is silently accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
