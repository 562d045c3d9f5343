/*
 * Concrete binding for a layout with one included sub-layout, held in taskInfoBinding, and two
 * views found by id, an ImageView and a TextView. Its static tables place the root at slot 0, the
 * include at slot 1 and the id-mapped views at slots 2 and 3. The constructor maps those four
 * slots, links the include as a contained child, registers on the root and invalidates. Bit 1
 * marks a change reported by the child in observed slot 0 and bit 2 a full invalidation.
 * executeBindings clears the mask without reading it and then runs the child; invalidateAll and
 * setLifecycleOwner forward to the child.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class TaskUnpayItemBinding extends TaskUnpayBaseBinding {
    /**
     * One include inside view slot 0, filled into slot 1 with layout R.layout.n08.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.kzm goes to slot 2 and R.id.ieo to slot 3.
     */
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    static {
        String[] includeNames = new String[1];
        // moves the last two characters in front of the rest
        int split = 48 - 2 % 48;
        String head = "tract_include_dialog_unpay_user_task_611560640ex".substring(0, split);
        // Uses the fixed indices 46 and 48, so the literal needs at least 48 characters; a shorter
        // one makes substring throw.
        includeNames[0] = "tract_include_dialog_unpay_user_task_611560640ex".substring(split, 48).concat(head);
        int[] includeIds = new int[1];
        includeIds[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.n08;
        // 4 slots: the root, the include and the two id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, includeNames, includeIds, layoutIds);
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.kzm, 2);
        sViewIdMap.put(R.id.ieo, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included binding is executed on every pass, whether or not bit 1 or 2 was set.
        executeBindingsOn(taskInfoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked only after this binding's own mask is found to be 0, and outside the
        // lock.
        if (taskInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is replaced by 2.
            dirtyFlags = 2L;
        }
        // Invalidates the included binding as well, before this binding requests its own rebind.
        taskInfoBinding.invalidateAll();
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
                TextSimpleBaseBinding taskInfo = (TextSimpleBaseBinding) object;
                // Slot 0 holds the TextSimpleBaseBinding; only its fieldId 0 sets bit 1 and
                // returns true.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include after the base has stored it.
        taskInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    public TaskUnpayItemBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView centerView, TextView actionButton, TextSimpleBaseBinding taskInfo) {
        super(bindingComponent, root, container, centerView, actionButton, taskInfo);
    }

    public TaskUnpayItemBinding(View view, DataBindingComponent component) {
        // Four slots, located using the include table and id map from the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, TaskUnpayItemBinding.sIncludes, TaskUnpayItemBinding.sViewIdMap));
    }

    private TaskUnpayItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts slot 0 to ConstraintLayout, 2 to ImageView, 3 to TextView and 1 to the included
        // TextSimpleBaseBinding; a layout with different view types fails here with
        // ClassCastException.
        this(component, view, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[2]), ((TextView) bindings[3]), ((TextSimpleBaseBinding) bindings[1]));
        // Every bit is set, and invalidateAll at the end replaces it with 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding childBinding;
        // A non-null include is registered as contained, so its rebind requests reach this
        // binding.
        childBinding = this.taskInfoBinding;
        if(childBinding != null) {
          setContainedBinding(childBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs after the include is linked, because invalidateAll also invalidates
        // taskInfoBinding.
        this.invalidateAll();
    }
}
