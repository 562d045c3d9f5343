/*
 * Binds one TextView that has no variables. executeBindings only clears the pending flag, so the
 * text comes from the layout alone.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class StaticTextBinding extends BaseTextBinding4 {
    public long dirtyFlags;

    public StaticTextBinding(View root, DataBindingComponent component) {
        // mapBindings with one slot returns the root as element 0. That element must be a
        // TextView, or the cast throws a ClassCastException.
        super(component, root, (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to bind. hasPendingBindings stays
            // true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as set, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }
}
