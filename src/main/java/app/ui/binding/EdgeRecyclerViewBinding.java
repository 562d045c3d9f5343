/*
 * Concrete binding for a layout whose root is the EdgeTriggerRecyclerView itself. It has no
 * variables and observes nothing, so its dirty flags only record whether a rebind was requested
 * after the last executeBindings ran.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public final class EdgeRecyclerViewBinding extends EdgeRecyclerBinding {
    public long dirtyFlags;

    public EdgeRecyclerViewBinding(View view, androidx.databinding.DataBindingComponent objectBinder) {

        // With a count of 1 and no include or id tables, mapBindings returns a one-element array
        // whose slot 0 is the root view.
        super(objectBinder, view, (EdgeTriggerRecyclerView) androidx.databinding.ViewDataBinding.mapBindings(objectBinder, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.edgeRecyclerView.setTag(null);
        // Storing this under R.id.dataBinding lets later lookups on the root view return this same
        // binding.
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the -1 set in the constructor and keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
