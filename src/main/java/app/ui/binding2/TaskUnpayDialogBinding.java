/*
 * Concrete binding for a layout with one included sub-layout, whose binding is held in the
 * inherited include field, plus an ImageView found by id. A static block builds the include table
 * and id map, and the constructor maps three views, links the include as a contained child,
 * registers on the root and invalidates. Mask bit 1 records a change reported by the child and bit
 * 2 a full invalidation. executeBindings clears both and runs the child's pending bindings on
 * every pass, while invalidateAll and setLifecycleOwner pass through to the child.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

/**
 * Unpay dialog binding with one include (the base's include), observed in slot 0.
 */
public final class TaskUnpayDialogBinding extends ContainerBinding {
    /**
     * Include table for view slot 0, holding one include that fills slot 1 with layout
     * R.layout.n0c.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one view id, R.id.kvr, to slot 2.
     */
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    static {
        String[] includeNames = new String[1];
        // moves the last two characters in front of the rest
        int split = 48 - 2 % 48;
        String head = "tract_include_dialog_unpay_user_task_803792166ex".substring(0, split);
        // substring(46, 48) takes characters 46 and 47, and concat appends the first 46. The
        // literal must therefore be at least 48 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        includeNames[0] = "tract_include_dialog_unpay_user_task_803792166ex".substring(split, 48).concat(head);
        int[] includeIds = new int[1];
        includeIds[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.n0c;
        // 3 slots in total: the root at 0, the include at 1 and the id-mapped ImageView at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, includeNames, includeIds, layoutIds);
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.kvr, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The mask is cleared without being inspected, and the included binding is executed on
        // every pass.
        executeBindingsOn(include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Asked only when this binding's own mask is 0, and outside the lock.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any bit 1 recorded by onFieldChange; the child is invalidated
            // separately on the next line.
            dirtyFlags = 2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TextHolderBinding holder = (TextHolderBinding) object;
                // Only fieldId 0 from slot 0 sets bit 1 and counts as handled; other field ids and
                // other slots return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base receives the owner first, then the include receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    public TaskUnpayDialogBinding(Object bindingComponent, View root, ConstraintLayout layout, ImageView taskIcon, TextHolderBinding taskName) {
        super(bindingComponent, root, layout, taskIcon, taskName);
    }

    public TaskUnpayDialogBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, TaskUnpayDialogBinding.sIncludes, TaskUnpayDialogBinding.sViewIdMap));
    }

    private TaskUnpayDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 becomes layout, slot 2 the ImageView and slot 1 the included TextHolderBinding,
        // matching the include and id tables above.
        this(component, view, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[2]), ((TextHolderBinding) bindings[1]));
        // Every bit is set here, then replaced by 2 when invalidateAll runs at the end.
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        androidx.databinding.ViewDataBinding childBinding;
        // Linking the include as a contained binding makes its rebind requests go through this
        // binding.
        childBinding = this.include;
        if(childBinding != null) {
          setContainedBinding(childBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Called after the child is linked, because invalidateAll also invalidates the include.
        this.invalidateAll();
    }
}
