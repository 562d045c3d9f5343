/*
 * Binding that maps a RelativeLayout and one view found by id, tags the root with itself and
 * schedules a first pass. It has no variables or observed fields, so its state is just the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class RelativeLayoutBinding extends BaseRelativeBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The view with id k5d lands in slot 1; slot 0 holds the RelativeLayout.
        sViewIds.put(R.id.k5d, 1);
    }

    public long dirtyFlags = -1L;

    public RelativeLayoutBinding(View container, DataBindingComponent component) {
        this(container, component, ViewDataBinding.mapBindings(component, container, 2, null, sViewIds));
    }

    // Views are mapped before the super constructor runs.
    private RelativeLayoutBinding(View container, DataBindingComponent component, Object[] bindings) {
        // Slot 1 becomes root and slot 0 becomes layout, so the field named root is not the view
        // passed as container.
        super(component, container, (View) bindings[1], (RelativeLayout) bindings[0]);
        this.layout.setTag(null);
        // Tags the root view with this binding under the dataBinding id, so the binding can be
        // looked up from the view.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
