/*
 * Binding over a single image view that carries no data: a dirty flag tells the library whether a
 * rebind is pending, invalidateAll raises it and schedules a pass, and executeBindings lowers it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding for a single image view.
 */
public final class ImageCardBinding extends ImageCardBindingBase2 {
    /**
     * Stays 0 after construction, since the constructor does not invalidate.
     */
    public long dirtyFlags;


    public ImageCardBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts any variable id and value, returning true without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
