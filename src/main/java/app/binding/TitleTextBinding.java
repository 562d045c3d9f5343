/*
 * Variable-free binding whose root TextView is exposed as titleView. Construction tags the root
 * and requests one rebind, after which executeBindings only clears the dirty flags.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding extends TitleBindingBase {

    /**
     * Starts at -1 in the view constructor and becomes 1 in invalidateAll. Nonzero means a rebind
     * is pending.
     */
    public long dirtyFlags;

    public TitleTextBinding(Object component, View root, TextView view) {
        super(component, root, view);
    }

    public TitleTextBinding(View view, DataBindingComponent component) {
        // mapBindings with one slot returns the root TextView at index 0.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
        // Every id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
