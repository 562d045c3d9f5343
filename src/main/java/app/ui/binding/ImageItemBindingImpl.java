/*
 * Binding for one ImageView built from views the caller passes in; its only state is a single
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBindingImpl extends ImageItemBinding15 {

    /**
     * Defaults to 0 because the constructor skips invalidateAll; until that is called,
     * hasPendingBindings returns false.
     */
    public long dirtyFlags;

    public ImageItemBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
