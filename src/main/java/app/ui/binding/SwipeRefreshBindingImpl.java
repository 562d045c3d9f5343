/*
 * Binding over a SwipeRefreshLayout root plus one view found by id: the public constructor runs
 * mapBindings once and the private one hands the results to SwipeRefreshBinding2. It then stores
 * itself on the root and keeps one dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;

public final class SwipeRefreshBindingImpl extends SwipeRefreshBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // R.id.khq is placed in binding slot 1.
        viewsWithIds.put(R.id.khq, 1);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * The constructor's invalidateAll overwrites this with 1.
     */
    public long dirtyFlags = -1;

    public SwipeRefreshBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2, null,
                        sViewsWithIds
                )
        );
    }

    // the views are looked up once and handed to the base constructor
    private SwipeRefreshBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes the plain View argument and slot 0 the SwipeRefreshLayout, following the
        // base constructor's order rather than slot order.
        super(
                bindingComponent,
                root,
                (View) bindings[1],
                (SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag of the base's swipeRefresh view after mapBindings has used it.
        swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
