/*
 * Concrete binding for a layout with no variables, includes or expressions. A three-slot
 * mapBindings pass finds the root ConstraintLayout and two views by id. The binding methods track
 * only one invalidation bit: executeBindings clears it, hasPendingBindings reports it, and field
 * changes are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public final class ViewPagerRefreshBinding extends ViewPagerRecyclerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public ViewPagerRefreshBinding(final View view, final DataBindingComponent bindingComponent) {
        // Passes null for includes because this layout has none; viewIdMap supplies slots 1 and 2.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, ViewPagerRefreshBinding.viewIdMap));
    }
    private ViewPagerRefreshBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        // Slot 2 (R.id.kmf) becomes the recycler view and slot 1 (R.id.hz_) the refresh layout.
        super(bindingComponent, view, (ViewPager2Recyclerview)array[2], (SwipeRefreshLayout)array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True only between invalidateAll and the next executeBindings, since nothing else sets a bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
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
     * No local fields are registered, so there is no callback to handle.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.hz_, 1);
        ViewPagerRefreshBinding.viewIdMap.put(R.id.kmf, 2);
    }
}
