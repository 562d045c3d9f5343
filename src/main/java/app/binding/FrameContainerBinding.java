/*
 * Binding for a layout with a ConstraintLayout root and one FrameLayout that is found by view id
 * rather than by binding tag. It has no variables, so its dirty flags only record whether the
 * first rebind is still pending, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class FrameContainerBinding extends FrameContainerBinding2 {
    /**
     * Maps views that are found by id, not by binding tag, to their index in the mapBindings
     * array. Here R.id.i0h goes to index 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.i0h, 1);
    }

    public FrameContainerBinding(View root, DataBindingComponent component) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the FrameLayout found through
        // viewIdMap.
        this(root, component, mapBindings(component, root, 2, null, viewIdMap));
    }

    private FrameContainerBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is what makes hasPendingBindings
            // return false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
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
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id, so an unknown variable is reported as handled and then
        // ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
