/*
 * Binds a layout made of a single TextView root with nothing to set, through BaseSimpleBinding.
 * The constructor maps the tree only to clear the view's tag, then attaches and invalidates
 * itself, and no field keeps the view. dirtyFlags records whether a bind is pending: 1 after
 * invalidateAll, 0 after executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextOnlyBinding3 extends BaseSimpleBinding {
    public TextOnlyBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes zero local fields, so no observable is ever watched and onFieldChange is never
        // needed.
        super(root, 0, bindingComponent);
        // Mapping happens after the superclass constructor; slot 0 is the root and is used only to
        // clear its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Becomes -1 once the superclass constructor returns; the constructor's invalidateAll then
     * narrows it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // No expressions exist, so this only resets the pending flag.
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
        // Any id is reported as accepted, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
