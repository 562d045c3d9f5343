package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds no variables. gO sets 0x1, and b2 only clears it. No field is observed, so jc never marks
 * it dirty.
 */
public final class ImageCardBinding4 extends StatusBindingBase {

    public long dirtyFlags;

    public ImageCardBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object ui, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
