/*
 * Binding over the ImageHolderBinding2 base that keeps only a dirty flag: invalidateAll sets it to
 * 1 and calls requestRebind, and executeBindings sets it back to 0 without writing to the
 * ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardBinding2 extends ImageHolderBinding2 {

    public long mDirtyFlags;

    public ImageCardBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only while the flag is nonzero, that is, between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, although no variable is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
