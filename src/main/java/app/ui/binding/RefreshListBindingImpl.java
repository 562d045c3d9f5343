/*
 * Binds a layout whose root ConstraintLayout holds a SwipeRefreshLayout and a
 * ViewPager2Recyclerview, both found by view id. No variables are bound, so the instance only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public final class RefreshListBindingImpl extends ViewPagerRefreshBinding2 {

    /**
     * Maps view ids to binding slots for mapBindings: the view with id hz_ goes to slot 1 and the
     * one with id hrz to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Is -1 after the super constructor and 1 after invalidateAll in the constructor, so a new
     * instance reports pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.hz_, 1);
        sViewsWithIds.put(R.id.hrz, 2);
    }

    public RefreshListBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two id-mapped views at 1 and 2.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RefreshListBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the list view, is passed before slot 1, the refresh layout, to match the parent
        // constructor's parameter order.
        super(bindingComponent, view, (ViewPager2Recyclerview) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The long flag is read under the lock that executeBindings also takes to clear it.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues a binding pass for a later frame.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
