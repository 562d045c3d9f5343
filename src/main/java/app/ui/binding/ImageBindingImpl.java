/*
 * Concrete binding for the image binding declared in ImageSimpleBindingBase; it has no variables
 * and no observed fields. dirtyFlags becomes 1 in invalidateAll before the rebind request and
 * returns to 0 in executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageBindingImpl extends ImageSimpleBindingBase  {

    public long dirtyFlags;
    public ImageBindingImpl(Object _bindingComponent, View _root, ImageView image) {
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
            // The flag is set before requestRebind so that the scheduled bind, and any
            // hasPendingBindings call in between, sees pending work.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
