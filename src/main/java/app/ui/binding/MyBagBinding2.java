/*
 * Coordinates a layout built from three included bindings plus a tab layout and two image views.
 * The constructor maps the view tree into eight slots from the static tables, registers each
 * include and invalidates everything. Change callbacks set one dirty bit per observed field.
 * executeBindings clears the bits and runs each include, evaluating no expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class MyBagBinding2 extends TabPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits 1, 2 and 4 mark changes through local fields 0, 1 and 2, and bit 8 means everything is
     * invalid. The field starts as all ones until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;

    public MyBagBinding2(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings returns the tree indexed by slot, for example the tab layout at 7 and the
        // image views at 5 and 6.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, INCLUDES, VIEW_IDS));
    }

    private MyBagBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageBindingBase) bindings[2], (TabLayout) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (BaseTextOnlyBinding) bindings[3], (BaseViewPagerBinding) bindings[4]);
        // Registering an include as contained routes its rebind requests through this binding.
        if (this.imageBinding != null) {
            setContainedBinding(this.imageBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.pagerBinding != null) {
            setContainedBinding(this.pagerBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the includes run, so a change reported during their pass sets a
        // new bit and still shows up as pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.imageBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.pagerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first. Otherwise each include is asked in order, and the first one
        // with pending work ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return this.pagerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed, so earlier field bits are dropped because
            // bit 8 already covers them.
            this.dirtyFlags = 8L;
        }
        this.imageBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.pagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id and value are ignored and true is returned.
        return true;
    }

    // Marks the dirty flag of the included binding whose observed field changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit: 0 to 1, 1 to 2 and 2 to 4, and only fieldId 0 sets it. A
        // true result makes the library schedule a rebind, while other ids or slots return false.
        switch (localFieldId) {
            case 0: {
                BaseViewPagerBinding changedPager = (BaseViewPagerBinding) object;
                return onChangeBagInfo(fieldId);
            }
            case 1: {
                ImageBindingBase changedHeader = (ImageBindingBase) object;
                return onChangeBagTabs(fieldId);
            }
            case 2: {
                BaseTextOnlyBinding changedContent = (BaseTextOnlyBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.pagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: with flags at 0, fieldId 0 leaves 2 and returns true, while fieldId 3 leaves 0 and
     * returns false.
     */
    public final boolean onChangeBagTabs(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBagInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        // Slot 0, the outer layout, holds includes in slots 2 and 4. Each looked-up tag is paired
        // by position with its slot and layout resource.
        String[] includes0 = new String[2];
        includes0[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_my_bag_695554218ex");
        includes0[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_my_bag_1111935643ex");
        INCLUDES.setIncludes(0, includes0, new int[]{2, 4}, new int[]{R.layout.nbh, R.layout.nbg});
        String[] includes1 = new String[1];
        includes1[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_my_bag_1064291019ex");
        // Slot 1, the inner layout, holds the one include in slot 3.
        INCLUDES.setIncludes(1, includes1, new int[]{3}, new int[]{R.layout.nbb});
        VIEW_IDS = new SparseIntArray();
        // Views found by id instead of by tag fill slots 5 to 7.
        VIEW_IDS.put(R.id.kv6, 5);
        VIEW_IDS.put(R.id.h91, 6);
        VIEW_IDS.put(R.id.j1h, 7);
    }
}
