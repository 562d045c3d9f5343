/*
 * Binds a layout made of a ConstraintLayout, one included layout and a TabLayout. The static
 * tables place the include in slot 1 and the view with id i5m in slot 2. The constructor registers
 * the included binding as a child, so invalidation, rebinds, pending checks and the lifecycle
 * owner all reach it. invalidateAll sets bit 1, and a change reported by the included binding sets
 * bit 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class MainActivityBinding extends BaseTabBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewIds;

    static {
        // Tag of the included layout, assembled at class load.
        String[] layoutNames = new String[1];
        // The % operator binds tighter than -, so split is 39 - 2 = 37. The name is rebuilt by
        // moving the last two of the 39 characters to the front.
        int split = 39 - 2 % 39;
        String head = "tract_include_activity_main_310922595ex".substring(0, split);
        layoutNames[0] = "tract_include_activity_main_310922595ex".substring(split, 39).concat(head);
        // The include lies inside the view at index 0, and its binding, inflated from layout nau,
        // fills slot 1.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.nau});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.i5m, 2);
    }

    public long dirtyFlags = -1L;

    public MainActivityBinding(View container, DataBindingComponent component) {
        this(container, component, ViewDataBinding.mapBindings(component, container, 3, includes, sViewIds));
    }

    // Views are mapped before the super constructor runs.
    private MainActivityBinding(View container, DataBindingComponent component, Object[] bindings) {
        super(component, container, (BaseRootViewBinding) bindings[1], (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2]);
        // setContainedBinding makes this binding the parent of the included one.
        ViewDataBinding binding = this.content;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.layout.setTag(null);
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // A change pending only in the included binding still counts as pending here.
        if (content.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        switch (localFieldId) {
            case 0:
                return handleChange((BaseRootViewBinding) object, changeType);
            default:
                return false;
        }
    }

    private boolean handleChange(BaseRootViewBinding binding, int changeType) {
        // Only change id 0 sets bit 0 and returns true, which makes the library request a rebind.
        if (changeType == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
    }
}
