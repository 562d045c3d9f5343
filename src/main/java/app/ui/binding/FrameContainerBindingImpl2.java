package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

/**
 * Binding of activity_dorda_rio_full (DordaRioFullActivity): the header placeholder and the frame
 * that holds the wall; it has no variables and only clears its dirty state.
 */
public final class FrameContainerBindingImpl2 extends FrameContainerBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.placeholder, 1);
        viewIdMap.put(R.id.frame_container, 2);
    }

    public FrameContainerBindingImpl2(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, viewIdMap));
    }

    private FrameContainerBindingImpl2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[2], (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
