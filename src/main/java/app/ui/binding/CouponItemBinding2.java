/*
 * Binds a ConstraintLayout root that holds a TextView and one included body sub-binding. Rebinds,
 * invalidation and the lifecycle owner are all forwarded to that body. invalidateAll sets bit 2,
 * and a change reported by the body sets bit 1. executeBindings clears the flags and then runs the
 * body's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class CouponItemBinding2 extends TextRecyclerBinding {

    /**
     * The size 3 matches the mapBindings call below: root at 0, the include at 1, the TextView at
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray bindingViews;

    static {
        // Declares one include directly under the root (slot 0), whose binding lands in slot 1 and
        // whose layout is o8o.
        bindingIncludes.setIncludes(0, new String[]{"tract_include_fragment_tab_my_coupon_item_139704558ex".substring(53 - 2 % 53, 53).concat("tract_include_fragment_tab_my_coupon_item_139704558ex".substring(0, 53 - 2 % 53))}, new int[]{1},
                new int[]{R.layout.o8o});
        bindingViews = new SparseIntArray();
        // The view with id j1c goes to slot 2, which the constructor casts to TextView.
        bindingViews.put(R.id.j1c, 2);
    }

    public long dirtyFlags = -1L;

    public CouponItemBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, bindingIncludes, bindingViews));
    }

    private CouponItemBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[2],
                (RecyclerViewBinding3) bindings[1]);

        if (null != bodyBinding) {
            setContainedBinding(bodyBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the body runs, so a change the body reports during its own
            // bindings sets a new bit instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(bodyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return bodyBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        if (localFieldId == 0) {
            // Local field 0 is the observed body binding; other ids return false. A true result
            // lets the base class schedule a rebind.
            return onChangeBodyBinding((RecyclerViewBinding3) variable, bindingId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeBodyBinding(RecyclerViewBinding3 binding, int bindingId) {
        boolean needUpdate = false;
        // Example: from flags 0, bindingId 0 sets them to 1 and returns true, while bindingId 3
        // leaves them at 0 and returns false.
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            needUpdate = true;
        }
        return needUpdate;
    }
}
