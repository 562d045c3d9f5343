/*
 * Binds a layout whose root is itself the TabLayout: it maps one view, tags it, and tracks a
 * single dirty bit. No variables or fields are observed, so a rebind only clears that bit.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class VipCardTabsBindingImpl extends VipCardTabsBinding  {

    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public VipCardTabsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The one mapped view, slot 0, is cast to TabLayout; a layout whose root is another type
        // throws ClassCastException here.
        super(bindingComponent, root, (TabLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the layout tag left on the TabLayout once mapping has read it.
        this.tabLayout.setTag(null);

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
