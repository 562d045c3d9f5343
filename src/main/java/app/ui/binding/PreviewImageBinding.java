/*
 * Leaf binding for a layout with one ImageView; having no variables, it marks itself dirty on
 * invalidation and clears the mark when bindings execute.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class PreviewImageBinding extends PreviewImageBindingBase {

    /**
     * The only state; hasPendingBindings reads it under the same lock the writers use.
     */
    public long dirtyFlags;

    public PreviewImageBinding(Object component, View rootView, ImageView imageView) {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        // Accepts every variable without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
