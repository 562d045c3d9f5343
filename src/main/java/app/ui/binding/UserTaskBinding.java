/*
 * Binds a user-task screen made of a root linear layout, an inner linear layout and three included
 * layouts, with no expressions of its own. It watches the three includes as local fields and
 * forwards lifecycle, invalidation and pending checks to them. In executeBindings it clears its
 * flags and runs each include's bindings. setVariable reports every id as set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.StringLookup;
import jalsazo.camvideo.live.R;

public final class UserTaskBinding extends ListBindingBase {
    /**
     * Bit 0x1 marks local field 0, 0x2 field 1, 0x4 field 2, and 0x8 invalidateAll. The value is
     * guarded by synchronized(this).
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(5);

    static {
        // One include sits under the root at index 0 and fills slot 4.
        String[] rootLayouts = {StringLookup.get("tract_include_fragment_user_task_573551279ex")};
        sIncludes.setIncludes(0, rootLayouts, new int[]{4}, new int[]{R.layout.ocl});
        String[] listLayouts = {StringLookup.get("tract_include_fragment_user_task_1034560760ex"),
                StringLookup.get("tract_include_fragment_user_task_882161413ex")};
        // Two more includes hang under the view at index 1: R.layout.ock fills slot 2 and
        // R.layout.oci fills slot 3.
        sIncludes.setIncludes(1, listLayouts, new int[]{2, 3}, new int[]{R.layout.ock, R.layout.oci});
    }

    public UserTaskBinding(View root, DataBindingComponent bindingComponent)
    {
        // The id table is null, so no view here is found by id, only through binding tags and
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private UserTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The slots are passed in the order 1, 3, 4, 2, which is the superclass parameter order.
        super(bindingComponent, root,

                (LinearLayout) bindings[1],

                (RecyclerBindingBase5) bindings[3],

                (LinearRecyclerBindingBase) bindings[4],

                (EmptyBindingBase2) bindings[2]
        );
        // invalidateAll at the end of the constructor replaces this value with 0x8.
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout.setTag(null);
        if (headerBinding != null)
        {
            setContainedBinding(headerBinding);
        }
        if (contentBinding != null)
        {
            setContainedBinding(contentBinding);
        }
        if (footerBinding != null)
        {
            setContainedBinding(footerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, UserTaskBinding.this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes receive the owner, so LiveData they read follows it.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means an include changed as a whole. Case 0 raises 0x1, case 1 raises 0x2 and
        // case 2 raises 0x4. Other field ids, or unknown local fields, return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 : {
                RecyclerBindingBase5 include = (RecyclerBindingBase5) object;
                return onChangeTaskFlag(fieldId);
            }
            case 1 : {
                EmptyBindingBase2 include = (EmptyBindingBase2) object;
                return onChangeListFlag(fieldId);
            }
            case 2 : {
                LinearRecyclerBindingBase include = (LinearRecyclerBindingBase) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeTaskFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeListFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read: whichever bit was set, the pass is the same
        // three nested executions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored and no bit is raised.
        boolean variableSet = true;
        return variableSet;
    }
}
