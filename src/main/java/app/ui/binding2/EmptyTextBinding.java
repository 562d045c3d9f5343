/*
 * Binds a single TextView that has no variables. executeBindings only clears the dirty flag, so
 * the view keeps whatever its layout gave it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class EmptyTextBinding extends TitleTextBinding4 {
    public long dirtyFlags;

    public EmptyTextBinding(Object component, View root, TextView view) {
        super(component, root, view);
    }

    public EmptyTextBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings with one slot returns the root TextView at index 0, and that view is handed
        // to the base constructor.
        this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 1 and schedules a rebind, so
        // hasPendingBindings reports true until that pass runs.
        this.invalidateAll();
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
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing anything, so every variable a caller sets is
        // reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }
}
