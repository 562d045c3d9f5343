/*
 * Binding for a layout whose ScrollView root wraps an AutoWrapTabView found by id. It maps two
 * slots, hands the tab view to the superclass, clears the root's tag, stores itself on the root
 * and schedules a first pass. With no variables or observed fields, only a dirty flag changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView;

public final class ScrollTabBinding extends AbstractTabViewBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The view with id jyr fills slot 1, the slot cast to AutoWrapTabView; slot 0 is the
        // ScrollView.
        sViewIds.put(R.id.jyr, 1);
    }

    /**
     * Starts at -1; the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ScrollTabBinding(View container, DataBindingComponent component) {
        this(container, component, ViewDataBinding.mapBindings(component, container, 2, null, sViewIds));
    }

    // Views are mapped before the super constructor runs.
    private ScrollTabBinding(View container, DataBindingComponent component, Object[] bindings) {
        super(component, container, (AutoWrapTabView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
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
            // Bindings are pending exactly while the flag is nonzero.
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
