/*
 * Binding over the ImageBinding7 base whose only state is a dirty flag: invalidateAll sets 1 and
 * calls requestRebind, and executeBindings resets it to 0 without touching the ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding12 extends ImageBinding7 {

    public long mDirtyFlags;

    public ImageItemBinding12(Object bindingComponent, View root, ImageView imageView) {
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
     * ViewDataBinding checks this before running executeBindings, so a nonzero flag is what lets
     * the scheduled pass proceed.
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
     * Accepts every variable id and stores none.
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
