package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete binding over a single ShapeableImageView with no bound variables. Its only state is a
 * dirty flag that invalidateAll sets to 1 and executeBindings resets.
 */
public final class ShapeImageBinding extends ShapeImageBaseBinding {
public ShapeImageBinding(Object component, View root, ShapeableImageView shapeImage) {
    super(component, root, shapeImage);
}

    /**
     * Starts at 0 because the constructor never invalidates, so no work is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final
    boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final
    boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }
}
