/*
 * Concrete gift item binding wrapping one mapped content view; on construction it tags the root
 * with itself, marks itself fully dirty, and it accepts only variable id 4.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.DataBindingComponent;

public final class InnerItemBinding extends AbstractGiftItemBinding {
    public long dirtyFlags;
    public final View contentView;

    public InnerItemBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // Starts with every bit set; invalidateAll a few steps later lowers it to 2.
        this.dirtyFlags = -1;
        // Finds one view under root; entry 0 becomes contentView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.contentView = (View) bindings[0];
        this.contentView.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        // A wrong type throws ClassCastException; null passes the cast and is still reported as
        // handled.
        GemsGuideDialog item = (GemsGuideDialog) variable;
        return true;
    }

    @Override
    public final void setItem(GemsGuideDialog item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
