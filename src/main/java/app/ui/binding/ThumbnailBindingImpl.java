/*
 * Binding for a layout with one ImageView in slot 0, kept in the imageView field from
 * IconBinding6. No variables are bound, so invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and test one dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;

public final class ThumbnailBindingImpl extends IconBinding6 {

    /**
     * Becomes -1 after the super constructor and 1 after invalidateAll, so a freshly built
     * instance has pending bindings.
     */
    public long mDirtyFlags = -1L;

    public ThumbnailBindingImpl(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (ImageView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Drops the tag mapBindings used when it found the view.
        this.imageView.setTag(null);
        // The R.id.dataBinding tag lets DataBindingUtil.getBinding map the root view back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock so a concurrent reset of the long is never seen torn.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a binding pass on a later frame.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
