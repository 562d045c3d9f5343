/*
 * Binds a layout whose single mapped slot is a TextView root: it finds that view with
 * ViewDataBinding.mapBindings, clears its tag, registers itself on the root and invalidates.
 * Afterwards it only tracks a pending-rebind flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SingleTextBinding3 extends LayoutBindingBase2 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * the object is used.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding3(View root, DataBindingComponent auditScene) {
        // mapBindings is asked for one slot with no include or id tables; slot 0 must be a
        // TextView, or the cast below throws.
        this(root, auditScene, ViewDataBinding.mapBindings(auditScene, root, 1, null, null));
    }

    private SingleTextBinding3(View root, DataBindingComponent auditScene, Object[] bindings) {
        super(root, 0, auditScene);
        ((TextView) bindings[0]).setTag(null);
        // The R.id.dataBinding tag lets ViewDataBinding look this binding up from the root view.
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
