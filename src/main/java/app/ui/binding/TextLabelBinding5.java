/*
 * Binding that looks up its single text view in an inflated root and hands it to
 * VipCardHeaderBinding, where it is reached as headerView; no data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout made of a single text view.
 */
public final class TextLabelBinding5 extends VipCardHeaderBinding {
    /**
     * Set to -1 after the super constructor, then replaced with 1 by invalidateAll, so a new
     * instance reports pending bindings until its first executeBindings.
     */
    public long dirtyFlags = -1;


    public TextLabelBinding5(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The view's tag is cleared after mapping.
        this.headerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; executeBindings then clears the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
