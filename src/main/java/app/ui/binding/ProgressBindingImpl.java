/*
 * Binding for a layout whose single mapped view is a ProgressBar; it binds no variables and only
 * tracks a pending flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class ProgressBindingImpl extends IncludedBinding {
    /**
     * Overwritten to 1 by the invalidateAll call in the private constructor.
     */
    public long mDirtyFlags = -1L;

    public ProgressBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // the views are mapped before the base constructor runs
    private ProgressBindingImpl(View view, DataBindingComponent component, Object[] comObjects) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(view, 0, component);
        ((ProgressBar) comObjects[0]).setTag(null);
        // The ProgressBar is used only to clear the tag left by mapping; it is not kept in a
        // field.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int fieldId) {
        return false;
    }
}
