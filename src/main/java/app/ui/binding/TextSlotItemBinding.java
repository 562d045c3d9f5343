/*
 * Binding built from an inflated view whose single mapped entry is the TextView. The constructor
 * clears that view's tag, tags the root with this binding and invalidates. setVariable hands id 4
 * to bindItem, and the dirty flag cycles between 2 and 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

import app.callreport2.CallExitDialog;

import androidx.databinding.DataBindingComponent;

public final class TextSlotItemBinding extends TextSlotBinding {

    /**
     * Starts as -1, so every bit is set until invalidateAll stores 2.
     */
    public long mDirtyFlags = -1;

    public TextSlotItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is static, so it can be called inside the super arguments, where no instance
        // method is allowed; a wrong view type throws ClassCastException here.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 rather than 1; any nonzero value counts as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Stays true only for id 4: setVariable(4, item) returns true and setVariable(3, item)
        // returns false.
        boolean variableSet = true;
        // Variable id 4 carries the bound item.
        if (4 == variableId) {
            // The cast throws ClassCastException for a non-CallExitDialog object; null passes
            // through.
            bindItem((CallExitDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindItem(CallExitDialog item) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
