/*
 * Concrete binding for one ImageView with an empty bind step. Its pending state is the single
 * dirtyFlags value: 1 after invalidateAll and 0 after executeBindings, with both changes made
 * while holding the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardBindingImpl extends ImageCardBindingBase  {

    public long dirtyFlags;
    public ImageCardBindingImpl(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, image);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because this binding registers no observable local fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
