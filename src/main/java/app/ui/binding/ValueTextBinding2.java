/*
 * Binding for a layout with one mapped TextView that binds no variables and only records whether a
 * rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class ValueTextBinding2 extends GenericBindingBase {

    /**
     * Overwritten to 1 by invalidateAll in the private constructor, and cleared by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ValueTextBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // the views are mapped before the base constructor runs
    private ValueTextBinding2(View view, DataBindingComponent component, Object[] content) {
        super(view, 0, component);
        ((TextView) content[0]).setTag(null);
        // The mapped TextView is not kept; only its mapping tag is cleared before this binding is
        // stored on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldOwner, Object value, int fieldId) {
        return false;
    }

    /**
     * Every variable id is accepted, and its value is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) { return true; }
}
