/*
 * Binding built from an already inflated view: the constructor maps the view tree, casts the
 * single mapped entry to ImageView, clears its tag, registers itself on the root and marks itself
 * dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ImageSingleBinding extends DeferredBinding {

    /**
     * All bits set, so the binding counts as pending before the constructor's invalidateAll
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ImageSingleBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        Object[] findVars = mapBindings(bindingComponent, view, 1, null, null);
        // Throws ClassCastException if entry 0 is not an ImageView, and the next call throws
        // NullPointerException if it is null.
        final ImageView root = (ImageView) findVars[0];
        // The tag is cleared on the found view, then the root gets R.id.dataBinding.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
