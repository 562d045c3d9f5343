/*
 * Binds a layout whose only mapped view is its root: it obtains that view through
 * ViewDataBinding.mapBindings, registers itself on the root and invalidates at once. From then on
 * it only keeps a pending-rebind flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class PlaceholderBinding extends IncludeBindingBase {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is used.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView0;

    public PlaceholderBinding(View root, DataBindingComponent auditScene) {
        // mapBindings is asked for a single slot, the root, with no include or id tables.
        this(root, auditScene, ViewDataBinding.mapBindings(auditScene, root, 1, null, null));
    }

    private PlaceholderBinding(View root, DataBindingComponent auditScene, Object[] bindings) {
        super(root, 0, auditScene);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The R.id.dataBinding tag lets ViewDataBinding find this binding again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
