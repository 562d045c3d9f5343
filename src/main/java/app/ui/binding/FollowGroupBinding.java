/*
 * Binds a ConstraintLayout screen holding a TabLayout, a ViewPager2 and two included sub-bindings,
 * and keeps those sub-bindings in step for rebinds, invalidation and the lifecycle owner. In
 * dirtyFlags, bit 1 marks local field 0, bit 2 marks a change in the page binding, and bit 4 marks
 * a full invalidation. Change callbacks set their bit and return true, so the base class schedules
 * a rebind. executeBindings clears all bits, then runs the footer binding and then the page
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class FollowGroupBinding extends TabPagerBinding2 {
    /**
     * Five slots: root at 0, the two includes at 1 and 2, the TabLayout and ViewPager2 at 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray bindingViews;

    static {
        // Both includes sit directly under the root (slot 0). The one in slot 1 uses layout o_x
        // and the one in slot 2 uses o_w.
        bindingIncludes.setIncludes(0, new String[]{"tract_include_fragment_tab_follow_group_2001102953ex".substring(52 - 2 % 52, 52).concat("tract_include_fragment_tab_follow_group_2001102953ex".substring(0, 52 - 2 % 52)), "tract_include_fragment_tab_follow_group_157308038ex".substring(51 - 2 % 51, 51).concat("tract_include_fragment_tab_follow_group_157308038ex".substring(0, 51 - 2 % 51))},
                new int[]{1, 2},
                new int[]{R.layout.o_x, R.layout.o_w});
        bindingViews = new SparseIntArray();
        bindingViews.put(R.id.kmk, 3);
        bindingViews.put(R.id.kml, 4);
    }

    /**
     * Initialized with every bit set, then replaced with 4 by the constructor's invalidateAll, so
     * a fresh binding reports pending work.
     */
    public long dirtyFlags = -1L;

    public FollowGroupBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, bindingIncludes, bindingViews));
    }

    private FollowGroupBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 2 holds the ImageOnlyBinding11 include and slot 1 the ImageBadgeBinding2 include.
        // They are handed to the superclass in that order, after the TabLayout and ViewPager2.
        super(component, root, (TabLayout) bindings[3],
                (ViewPager2) bindings[4],
                (ImageOnlyBinding11) bindings[2],
                (ImageBadgeBinding2) bindings[1]);

        if (null != pageBinding) {
            setContainedBinding(pageBinding);
        }

        if (null != footerBinding) {
            setContainedBinding(footerBinding);
        }

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(pageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first source of pending work, so pageBinding is not asked when
        // footerBinding already has some.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return pageBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        pageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        if (localFieldId == 0) {
            // Example: from flags 0, onFieldChange(0, x, 0) sets them to 1, and onFieldChange(1,
            // x, 0) then makes them 3. Any other localFieldId, or a nonzero bindingId, returns
            // false and changes nothing.
            return markFieldDirty(bindingId);
        } else if (localFieldId == 1) {
            return onChangePageBinding((ImageOnlyBinding11) variable, bindingId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        pageBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangePageBinding(ImageOnlyBinding11 binding, int bindingId) {
        boolean needUpdate = false;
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
