/*
 * Coordinates a search layout built from three included bindings plus an edit text and an image
 * view, mapped into seven slots. The constructor sets every dirty bit, registers the includes and
 * invalidates everything. Change callbacks then OR in one bit per observed field. executeBindings
 * clears the flags and runs the includes without evaluating expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SearchBinding extends SearchBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Stays 0 until the constructor sets it to all ones after super returns. Bits 1, 2 and 4 come
     * from local fields 0, 1 and 2, and bit 8 means everything is invalid.
     */
    public long dirtyFlags;

    public SearchBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills seven slots: 0 is the outer constraint layout, 1 the inner linear
        // layout, 2 to 4 the includes, 5 the edit text and 6 the image view.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, INCLUDES, VIEW_IDS));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The superclass takes the slots out of index order, so the argument position, not the
        // slot number, decides which field each value lands in.
        super(bindingComponent, rootView, (LinearLayout) bindings[1], (BaseViewBinding2) bindings[3], (TextLabelBindingBase2) bindings[2], (ImageView) bindings[6], (EditText) bindings[5], (RecyclerPanelBindingBase) bindings[4]);
        dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        if (this.labelBinding != null) {
            setContainedBinding(this.labelBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the includes run, so changes reported during their pass set new
        // bits and remain pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.labelBinding);
        executeBindingsOn(this.listBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as an own bit is set. Otherwise it asks the content, label and list
        // includes in that order.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        return this.listBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops earlier field bits, since bit 8 already demands a full pass.
            this.dirtyFlags = 8L;
        }
        this.contentBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id and value are ignored and true is returned.
        return true;
    }

    // Marks the dirty flag of the included binding whose observed field changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: slot 1 with fieldId 0 reaches onChangeSearchBar, which turns flags of 0 into 2
        // and returns true, so the library schedules a rebind. Slot 3, or any nonzero fieldId,
        // returns false.
        switch (localFieldId) {
            case 0: {
                RecyclerPanelBindingBase changedList = (RecyclerPanelBindingBase) object;
                return onChangeSearchList(fieldId);
            }
            case 1: {
                TextLabelBindingBase2 changedContent = (TextLabelBindingBase2) object;
                return onChangeSearchBar(fieldId);
            }
            case 2: {
                BaseViewBinding2 changedToolbar = (BaseViewBinding2) object;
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
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeSearchList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        // Slot 0, the outer layout, holds includes in slots 2 and 4. The tags and layout resources
        // pair up by position with those slots.
        String[] includes0 = new String[2];
        includes0[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_search_1590759306ex");
        includes0[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_search_1532443003ex");
        INCLUDES.setIncludes(0, includes0, new int[]{2, 4}, new int[]{R.layout.ngg, R.layout.nga});
        String[] includes1 = new String[1];
        // Slot 1, the inner linear layout, holds the include in slot 3.
        includes1[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_search_1589522375ex");
        INCLUDES.setIncludes(1, includes1, new int[]{3}, new int[]{R.layout.ngb});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hxs, 5);
        VIEW_IDS.put(R.id.hxn, 6);
    }
}
