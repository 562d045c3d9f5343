package app.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Image binding with no variables; setVariable accepts everything.
 */
public final class ImageItemBinding extends ImageHolderBinding {

    public long dirtyFlags;

    public ImageItemBinding(Object component, View root, ImageView view) {
        super(component, root, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Only marks itself dirty; nothing is bound when executeBindings runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
