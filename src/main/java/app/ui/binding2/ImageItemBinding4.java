/*
 * Binds a layout made of a single ImageView root with nothing to set, through the SimpleBinding
 * superclass. The constructor maps the tree only to clear that view's tag, then attaches and
 * invalidates itself; no field keeps the view. After that, dirtyFlags only records whether a bind
 * is pending, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageItemBinding4 extends SimpleBinding {
    public ImageItemBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // The result is used only to reach slot 0, the root itself, whose tag is cleared on the
        // next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((ImageView) bindings[0]).setTag(null);
        // Lets the data-binding library retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The initializer runs once the superclass constructor returns, and the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // No expressions exist, so a pass only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
