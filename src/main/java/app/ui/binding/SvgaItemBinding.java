/*
 * Binding over SvgaBinding4 whose setVariable routes id 4 to bindItem, while its dirty flag
 * follows the usual cycle of invalidateAll, requestRebind and executeBindings.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import app.dialogs.SignRewardDialog;

public final class SvgaItemBinding extends SvgaBinding4 {

    public long mDirtyFlags;

    public SvgaItemBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 1; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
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
        // Starts true and becomes false for any other id, so setVariable(4, dialog) returns true
        // while setVariable(5, dialog) returns false.
        boolean variableSet = true;
        // Variable id 4 carries the bound item.
        if (4 == variableId) {
            // The cast is checked at runtime: a non-SignRewardDialog object throws
            // ClassCastException, while null passes through to bindItem.
            bindItem((SignRewardDialog) variable);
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
    public final void bindItem(SignRewardDialog item) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
