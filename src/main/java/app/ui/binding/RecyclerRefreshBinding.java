/*
 * Binding for a layout with a swipe-refresh container around a pager-style recycler view. It is
 * built from views passed in directly instead of through mapBindings. It watches no fields, so its
 * dirty bitmask only records invalidateAll, and executeBindings does nothing beyond clearing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public final class RecyclerRefreshBinding extends RecyclerRefreshBindingBase  {

    /**
     * Maps two view ids to slots 1 and 2, after the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.irc, 1);
        sViewsWithIds.put(R.id.ir7, 2);
    }

    public RecyclerRefreshBinding(View root, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh,
            Object bindingComponent, ViewPager2Recyclerview recyclerView) {
        super(root, rootLayout, swipeRefresh, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no observed fields, so no change ever requests a
        // rebind through this path.
        return false;
    }

    /**
     * Starts at zero and the constructor never invalidates, so hasPendingBindings reports false
     * until invalidateAll is first called.
     */
    public long mDirtyFlags;
}
