/*
 * Keeps a single dirty bit for a binding over one image view. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * the view. setVariable and onFieldChange do no work, because nothing is bound or observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class BannerImageBindingImpl extends BannerImageBinding  {

    /**
     * Stays zero until invalidateAll runs, since the constructor never sets it. It is read and
     * written only under this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public BannerImageBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }

    }
}
