/*
 * Binds a layout whose root is itself the TextView: it maps one view, tags it, and tracks a single
 * dirty bit. No variables or fields are observed, so a rebind only clears that bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class VipCardLabelBindingImpl extends VipCardLabelBinding  {

    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public VipCardLabelBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout has one mapped view, slot 0, which is cast to TextView and passed up as
        // labelView.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the layout tag left on the view once mapping has read it.
        this.labelView.setTag(null);

        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view values are set.
            mDirtyFlags = 0L;
        }
    }
}
