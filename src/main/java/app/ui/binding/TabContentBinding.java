/*
 * Binds a ConstraintLayout list screen that holds two included sub-bindings, a TextView and a
 * FrameLayout. Both sub-bindings are kept in step for rebinds, invalidation and the lifecycle
 * owner, body before header. In dirtyFlags, bit 1 marks local field 0, bit 2 a change in the
 * RecyclerListBinding6 body, and bit 4 a full invalidation. Change handlers return true so the
 * base class schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class TabContentBinding extends ListFragmentBinding {

    /**
     * Five slots: root at 0, the RecyclerListBinding6 include at 1, the MyBagBinding include at 2,
     * the FrameLayout with id hpu at 3 and the TextView with id j1c at 4.
     */
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray bindingViews;

    static {
        // Both includes are direct children of the root (slot 0). Slot 1 is inflated from o8k and
        // slot 2 from o8i.
        bindingIncludes.setIncludes(0, new String[]{"tract_include_fragment_tab_my_bag_14027520ex".substring(44 - 2 % 44, 44).concat("tract_include_fragment_tab_my_bag_14027520ex".substring(0, 44 - 2 % 44)), "tract_include_fragment_tab_my_bag_366315452ex".substring(45 - 2 % 45, 45).concat("tract_include_fragment_tab_my_bag_366315452ex".substring(0, 45 - 2 % 45))},
                new int[]{1, 2},
                new int[]{R.layout.o8k, R.layout.o8i});
        bindingViews = new SparseIntArray();
        bindingViews.put(R.id.hpu, 3);
        bindingViews.put(R.id.j1c, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public TabContentBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, bindingIncludes, bindingViews));
    }

    private TabContentBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MyBagBinding) bindings[2],
                (TextView) bindings[4],
                (RecyclerListBinding6) bindings[1],
                (FrameLayout) bindings[3]);

        if (null != headerBinding) {
            setContainedBinding(headerBinding);
        }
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
            // Flags are cleared under the lock before the children run, so a change reported
            // during their bindings sets a fresh bit instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(bodyBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work, so headerBinding is asked only when
        // bodyBinding has none.
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        bodyBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        if (localFieldId == 0) {
            return markFieldDirty(bindingId);
        } else if (localFieldId == 1) {
            return onChangeBodyBinding((RecyclerListBinding6) variable, bindingId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeBodyBinding(RecyclerListBinding6 binding, int bindingId) {
        boolean needUpdate = false;
        // Example: from flags 0, a body change with bindingId 0 sets them to 2 and returns true.
        // markFieldDirty(0) would then make them 3.
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            needUpdate = true;
        }
        return needUpdate;
    }

    public final boolean markFieldDirty(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
