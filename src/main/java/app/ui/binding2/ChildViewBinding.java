/*
 * Concrete binding for a layout with one mapped View and no variables: the constructor registers
 * itself on the root and calls invalidateAll, after which executeBindings only clears dirtyFlags1.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ChildViewBinding extends ChildViewBaseBinding {
    /**
     * 0 means up to date; 0x1 after invalidateAll means a rebind is pending.
     */
    public long dirtyFlags1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags1 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags1 == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags1 = 0x1L;
        }
        // requestRebind asks the library to call executeBindings later instead of binding now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // True for every id; nothing is kept.
        return variableSet;
    }

    public ChildViewBinding(final Object bindingComponent, final View root, final View childView) {
        super(bindingComponent, root, childView);
    }

    public ChildViewBinding(View view, DataBindingComponent component) {
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags1 = -1L;
        this.childView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set just above with 0x1 and schedules the first rebind.
        this.invalidateAll();
    }
@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
