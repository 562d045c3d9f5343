/*
 * Binds a ConstraintLayout that holds two included sub-layouts, two images and a text view, and
 * passes binding work down to the two child bindings. The static tables tell mapBindings which of
 * its six slots are includes and which are views found by id. Dirty bit 0x1 records a change
 * notice from the detail child, 0x2 one from the icon child and 0x4 a full invalidation.
 * executeBindings clears all of them and runs both children whichever bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ProfileIncludeBinding extends IconDetailRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the two includes below, and 3 to
        // 5 are the views mapped by VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Include tags are stored rotated by two characters
        INCLUDES.setIncludes(0, new String[]{"tract_include_layout_bag_profile_card_1333264514ex".substring(50 - 2 % 50, 50).concat("tract_include_layout_bag_profile_card_1333264514ex".substring(0, 50 - 2 % 50)), "tract_include_layout_bag_profile_card_1947547676ex".substring(50 - 2 % 50, 50).concat("tract_include_layout_bag_profile_card_1947547676ex".substring(0, 50 - 2 % 50))}, new int[]{1, 2}, new int[]{R.layout.om5, R.layout.om3});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.h3j, 3);
        VIEW_IDS.put(R.id.h6m, 4);
        VIEW_IDS.put(R.id.i61, 5);
    }

    public ProfileIncludeBinding(View root, DataBindingComponent scene) {
        this(scene, root, ViewDataBinding.mapBindings(scene, root, 6, INCLUDES, VIEW_IDS));
    }

    private ProfileIncludeBinding(DataBindingComponent scene, View root, Object[] bindings) {
        // Slot 1 becomes the icon include binding and slot 2 the detail include. A slot holding
        // another type throws ClassCastException here.
        super(scene, root, (IconBaseBinding) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (DetailRowBinding) bindings[2]);
        // All bits stay set until invalidateAll at the end replaces them with 0x4.
        this.dirtyFlags = -1;
        if (this.iconRow != null) {
            // Registering the child as contained routes its rebind requests through this binding.
            setContainedBinding(this.iconRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.detailRow != null) {
            setContainedBinding(this.detailRow);
        }
        root.setTag(R.id.dataBinding, this);
        // This runs last because it calls into both child fields assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run even when only this binding's own bits were set, so their pending changes
        // apply in the same pass.
        executeBindingsOn(this.iconRow);
        executeBindingsOn(this.detailRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts for the parent, so this can return true while the
        // parent's own flags are zero.
        if (this.iconRow.hasPendingBindings()) {
            return true;
        }
        if (this.detailRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.iconRow.invalidateAll();
        this.detailRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Field id 0 is the detail row and 1 the icon row. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                DetailRowBinding detailRowBinding = (DetailRowBinding) object;
                return markDirtyBit(index);
            case 1:
                return onChangeIconRow((IconBaseBinding) object, index);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconRow.setLifecycleOwner(lifecycleOwner);
        this.detailRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only property index 0 sets bit 0x1. A notice for index 3, for example, returns false and
     * leaves the flags as they were.
     */
    public final boolean markDirtyBit(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeIconRow(IconBaseBinding iconBaseBinding, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }
}
