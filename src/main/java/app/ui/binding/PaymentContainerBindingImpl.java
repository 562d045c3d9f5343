/*
 * Concrete binding for a container layout with two included child bindings, a header and a list.
 * The public constructor maps the root into a three-slot array with no id table, and the private
 * one casts the slots, links both children and invalidates. dirtyFlags uses bit 0x1 for header
 * changes, 0x2 for list changes and 0x4 for a full invalidation. Each rebind, invalidation,
 * pending check and lifecycle change is passed on to both children, list first.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PaymentContainerBindingImpl extends PaymentContainerBindingBase  {

    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes two layouts at indexes 1 and 2, R.layout.nbn and R.layout.nbp,
        // each tagged with a name assembled from substrings of a literal.
        sIncludes.setIncludes(0
            , new String[]{"tract_include_activity_payment_half_1591734424ex".substring(46,48).concat("tract_include_activity_payment_half_1591734424ex".substring(0,46)),"tract_include_activity_payment_half_1079720426ex".substring(46,48).concat("tract_include_activity_payment_half_1079720426ex".substring(0,46))}
            , new int[]{1,2}
            , new int[]{R.layout.nbn,R.layout.nbp});
    }
    public PaymentContainerBindingImpl(Object _bindingComponent, View _root, ConstraintLayout container, LinearLayoutBindingBase header, RecyclerBindingBase list) {
        super(_bindingComponent, _root, container, header, list);
    }

    public PaymentContainerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null as the id table because every mapped view is either the root or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    // Slot 0 is the container itself, slots 1 and 2 the header and list includes.
    private PaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayoutBindingBase) bindings[1], (RecyclerBindingBase) bindings[2]);
        // Clears the container's tag once mapBindings has placed it in the array.
        this.container.setTag(null);
        // Both children are linked before invalidateAll, so their rebind requests route through
        // this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.list);
        // Tags the root with this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
          // Flags are cleared before the children run, so a change that arrives while the children
          // bind sets a fresh bit and stays recorded.
          executeBindingsOn(list);
          executeBindingsOn(header);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidation, distinct from the 0x1 header bit and the 0x2 list bit
            // set by field changes.
            dirtyFlags = 0x4L;
        }
          list.invalidateAll();
          header.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the list, then the header; pending work in either child makes this binding
        // pending.
        if (list.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the header, handled by onChangeHeader; 1 is the list;
        // any other id returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            RecyclerBindingBase changedList = (RecyclerBindingBase) object;
            // Only field id 0 on the list sets bit 0x2. For example, flags of 0x1 become 0x3.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // The cast throws ClassCastException if object is not a LinearLayoutBindingBase.
        LinearLayoutBindingBase changedHeader = (LinearLayoutBindingBase) object;
        return onChangeHeader(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Both children receive the same owner as this binding.
          list.setLifecycleOwner(lifecycleOwner);
          header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x1 and returns true for header field id 0. Other field ids leave the flags
     * unchanged and return false.
     */
    public final boolean onChangeHeader(int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, so no variable changes what
        // executeBindings does.
        return true;
    }

}
