/*
 * Concrete binding for the swipe-refresh list page. mapBindings finds the root FrameLayout and
 * three views by id, the constructor passes the refresh layout and the recycler view to the base,
 * and no data is bound. invalidateAll sets one dirty bit and executeBindings clears it, and that
 * is all the pending-state tracking it does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public final class SwipeRecyclerPageBinding extends SwipeListBinding {

    /**
     * Four slots: 0 is the root frame and 1 to 3 are found by id; only slots 2 and 3 are kept, as
     * the refresh layout and the recycler view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.k4t, 1);
        VIEW_IDS.put(R.id.hz_, 2);
        VIEW_IDS.put(R.id.hro, 3);
    }

    public long dirtyFlags = -1L;

    public SwipeRecyclerPageBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // null stands for the include table because this layout declares no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
    }

    private SwipeRecyclerPageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, (SwipeRefreshLayout) bindings[2], bindingComponent, (ViewPager2Recyclerview) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
