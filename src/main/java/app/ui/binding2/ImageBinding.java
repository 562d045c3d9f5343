package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Image binding with no variables. Each pass only clears the dirty flag.
 */
public final class ImageBinding extends BaseImageBinding {
    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    /**
     * Starts at 0, unlike the view-mapping constructors, which start at -1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, even though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
