/*
 * Binds the main ConstraintLayout screen: two included sub-bindings, a ViewPager2, an animation
 * view and a FrameLayout, all located by mapBindings in six slots. Invalidation, pending checks,
 * bind execution and the lifecycle owner are passed on to both included bindings, headerBinding
 * first. In dirtyFlags, bit 1 marks local field 0, bit 2 a change in the BaseTabBinding field, and
 * bit 4 a full invalidation. Change handlers return true so the base class schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;

public final class HomeScreenBinding extends TabPagerBinding {
    /**
     * Six slots: root at 0, the includes at 1 and 2, then the views with ids ivh, hao and kpy at
     * 3, 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray bindingViews;

    static {
        // Both includes live directly under the root. Slot 1 is inflated from na0 and slot 2 from
        // nav.
        bindingIncludes.setIncludes(0, new String[]{"tract_include_activity_main_952306849ex".substring(39 - 2 % 39, 39).concat("tract_include_activity_main_952306849ex".substring(0, 39 - 2 % 39)), "tract_include_activity_main_805821875ex".substring(39 - 2 % 39, 39).concat("tract_include_activity_main_805821875ex".substring(0, 39 - 2 % 39))},
                new int[]{1, 2},
                new int[]{R.layout.na0, R.layout.nav});
        bindingViews = new SparseIntArray();
        bindingViews.put(R.id.ivh, 3);
        bindingViews.put(R.id.hao, 4);
        bindingViews.put(R.id.kpy, 5);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll leaves 4, so a new binding
     * reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, bindingIncludes, bindingViews));
    }

    private HomeScreenBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The casts follow the slot table: slot 1 is BaseTabBinding, slot 2 BaseRelativeBinding,
        // slot 4 the animation view and slot 3 the ViewPager2.
        super(component, root, (BaseTabBinding) bindings[1],
                (BaseRelativeBinding) bindings[2],
                (LottieAnimationView) bindings[4],
                (ViewPager2) bindings[3]);

        if (null != headerBinding) {
            setContainedBinding(headerBinding);
        }

        if (null != emptyBinding) {
            setContainedBinding(emptyBinding);
        }

        final FrameLayout frameLayout = (FrameLayout) bindings[5];
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the children run means a change reported during their bindings sets
            // a fresh bit that survives.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work, so emptyBinding is only asked when
        // headerBinding has none.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return emptyBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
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
            // Example: with flags at 4, onFieldChange(1, x, 0) makes them 6 and returns true. A
            // nonzero bindingId returns false and keeps 4.
            return onChangeEmptyBinding((BaseTabBinding) variable, bindingId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeEmptyBinding(BaseTabBinding binding, int bindingId) {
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
