/*
 * Binding over one ImageView that binds no data and only records whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOnlyBinding13 extends ImageBinding12 {

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public ImageOnlyBinding13(Object bindingComponent,
                            View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object view) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
