/*
 * Wraps a single ImageView and tracks only whether a rebind is pending; it binds no values and
 * ignores all field changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyBinding9 extends BaseImageViewBinding {

    /**
     * Starts at 0 because the constructor neither maps views nor calls invalidateAll, so
     * hasPendingBindings returns false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ImageOnlyBinding9(Object bindingComponent, View _root,
        ImageView imageView) {
        super(bindingComponent, _root,
        imageView);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
