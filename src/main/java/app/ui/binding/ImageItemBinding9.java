/*
 * Binding for a layout holding one ImageView and no binding expressions, so its only state is a
 * dirty mask. invalidateAll sets the mask to 0x1 and asks for a rebind, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding9 extends EndIconBindingBase {

    public long dirtyFlags;

    public ImageItemBinding9(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * With no observable fields, every change notification returns false and never requests a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
