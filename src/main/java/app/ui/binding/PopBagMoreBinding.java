/*
 * Concrete binding for a layout made of a root ConstraintLayout and one included layout, mapped
 * into a 2-slot array and passed to ItemToolbarBinding as includedBinding. Bit 1 of dirtyFlags
 * records a change reported by the included binding and bit 2 a full invalidation. Rebinding,
 * pending checks, invalidation and lifecycle ownership are each forwarded to that one child.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PopBagMoreBinding extends ItemToolbarBinding {

    /**
     * Two slots: 0 the root ConstraintLayout, 1 the included binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;

    static {
        // The single include tag is assembled from two substrings of one literal when the class
        // loads.
        String[] tempIn = {"tract_include_pop_my_bag_more_window_1738557819ex".substring(47, 49).concat("tract_include_pop_my_bag_more_window_1738557819ex".substring(0, 47))};
        // Places the include found inside slot 0 at slot 1, using layout ov2.
        includedLayouts.setIncludes(0, tempIn, new int[]{1}, new int[]{R.layout.ov2});
    }

    public PopBagMoreBinding(View rootView, DataBindingComponent bindingComponent) {
        // No id map is needed: every view used is either the root or the include.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedLayouts, null));
    }

    private PopBagMoreBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes includedBinding; the root in slot 0 only has its tag cleared.
        super(bindingComponent, rootView, (RootLayoutBindingBase) bindings[1]);

        // Registered as a child only if mapBindings found it.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change reported meanwhile is kept as a new bit.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first, then the included binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies above the child bit 1; a child change after this leaves 3.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int childBindingIndex, Object value, int viewId) {
        // Slot 0 is the only observed object; only field id 0 sets bit 1 and returns true.
        switch (childBindingIndex) {
            case 0: {
                RootLayoutBindingBase childBinding = (RootLayoutBindingBase) value;
                if (viewId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the owner to the included binding as well.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
