/*
 * Binds a layout whose one mapped element is kept as a plain View in rootView from
 * BaseViewBinding2. The view-based constructor maps and tags the views and schedules a first pass.
 * invalidateAll sets the dirtyFlags word to 2, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewItemBinding extends BaseViewBinding2 {

    public ViewItemBinding(Object bindingComponent, View view, View rootView) {
        super(bindingComponent, view , rootView);

    }

    public ViewItemBinding(View view, DataBindingComponent component) {
        // Element 0 of the single mapped slot is cast only to View, so any view type is accepted.
        this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // invalidateAll overwrites this -1 with 2 before the constructor returns.
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        // The R.id.dataBinding tag lets data binding look this binding up from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(@Nullable app.tabs.MicTabsFragment title) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and it must be a MicTabsFragment or null; any other id returns
        // false.
        if (4 == variableId) {
            app.tabs.MicTabsFragment title = (app.tabs.MicTabsFragment) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock shared with invalidateAll makes hasPendingBindings false until
        // the next invalidate.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    // dirty flag
    public long dirtyFlags = 0;
}
