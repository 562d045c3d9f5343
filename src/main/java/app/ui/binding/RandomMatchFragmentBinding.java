/*
 * Concrete binding for the random-match layout. A six-slot mapBindings pass fills a FrameLayout
 * root, a ConstraintLayout holding one included layout, and three views found by id. It binds no
 * variables or expressions, so executeBindings only clears dirtyFlags and flushes the included
 * binding. Invalidation, pending checks and the lifecycle owner are passed to or gathered from
 * that one child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.RandomMatchView;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public final class RandomMatchFragmentBinding extends RandomMatchBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by synchronized(this). Bit 1 comes from local field 0 changing and bit 2 from
     * invalidateAll.
     */
    public long dirtyFlags;

    public RandomMatchFragmentBinding(final View view, final DataBindingComponent bindingComponent) {
        // Slot layout: 0 is the FrameLayout root, 1 the ConstraintLayout, 2 the included binding,
        // and 3 to 5 the views mapped by id.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, RandomMatchFragmentBinding.includes, RandomMatchFragmentBinding.viewIdMap));
    }

    private RandomMatchFragmentBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        // Slot 4 becomes the recycler view and slot 3 the refresh layout, matching the ids hro and
        // hz_ in viewIdMap.
        super(bindingComponent, view, (ConstraintLayout)array[1], (ViewPager2Recyclerview)array[4], (SwipeRefreshLayout)array[3], (AbstractFlipperBinding)array[2], (RandomMatchView)array[5]);
        // Start value, overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        ((FrameLayout)array[0]).setTag((Object)null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    /**
     * Clears the flags without reading them, since this binding sets no views itself; the child is
     * flushed on every call.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentBinding);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Only local field 0 with fieldId 0 sets a bit. That bit changes what hasPendingBindings
     * reports, not what executeBindings does.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            switch (localFieldId) {
                case 0:
                    if (fieldId == 0) {
                        synchronized(this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;
                    }
                    return false;
                default:
                    return false;
            }

    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Six slots, matching the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        viewIdMap = new SparseIntArray();
        // the include tag is the key with its last characters moved to the front
        int splitIndex = 51 - 2 % 51;
        String prefix = "tract_include_fragment_tab_choose_image_628206397ex".substring(0, splitIndex);
        // The tag goes into the include list of slot 1, with binding slot 2 and layout o_c.
        RandomMatchFragmentBinding.includes.setIncludes(1, new String[] { "tract_include_fragment_tab_choose_image_628206397ex".substring(splitIndex, 51).concat(prefix) }, new int[] { 2 }, new int[] { R.layout.o_c });
        // Views with these ids get slots 3, 4 and 5.
        RandomMatchFragmentBinding.viewIdMap.put(R.id.hz_, 3);
        RandomMatchFragmentBinding.viewIdMap.put(R.id.hro, 4);
        RandomMatchFragmentBinding.viewIdMap.put(R.id.ix3, 5);
    }
}
