/*
 * Concrete binding over ImageSimpleBindingBase2 for one ImageView, with no variables and no
 * observed fields. Invalidating sets dirtyFlags to 1 and schedules a rebind, and the rebind only
 * clears it back to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageSimpleBindingImpl extends ImageSimpleBindingBase2  {

    public long dirtyFlags;
    public ImageSimpleBindingImpl(Object _bindingComponent, View _root, ImageView image) {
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
        // Returns false for every id, so ViewDataBinding never marks this binding dirty from a
        // field change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
