/*
 * Leaf binding for a layout with one ImageView; it binds no data, so its state is a single dirty
 * bit set on invalidation and cleared on execution.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class CoverImageBinding3 extends CoverImageBindingBase {

    public long dirtyFlags;

    public CoverImageBinding3(Object component, View rootView, ImageView imageView) {
        super(component, rootView, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks everything dirty, then asks the framework to schedule a binding pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        // Ignores the id and value yet reports success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
