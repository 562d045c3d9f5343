/*
 * Binds a layout whose one mapped view is a Material TabLayout, held as tabLayout in
 * BaseTabsBinding. The view-based constructor maps and tags the views and schedules a first pass.
 * invalidateAll sets the dirtyFlags word to 2, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero, each under the same lock.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import lat.RoomViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TabsBinding extends BaseTabsBinding {

    public TabsBinding(Object bindingComponent, View view, TabLayout tabLayout) {
        super(bindingComponent, view , tabLayout);

    }

    public TabsBinding(View view, DataBindingComponent component) {
        // Element 0 of the single mapped slot must be a TabLayout, or construction fails with
        // ClassCastException.
        this(component, view, (TabLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // invalidateAll replaces this -1 with 2 before the constructor returns.
        this.dirtyFlags = -1L;
        this.tabLayout.setTag(null);
        // The root carries this binding under R.id.dataBinding so that it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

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
        // Only id 4 is accepted, and it must be a RoomViewModel or null; any other id returns
        // false.
        if (4 == variableId) {
            RoomViewModel tab = (RoomViewModel) variable;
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
        // The lock is shared with invalidateAll, so the word is never half-updated between them.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final void setTab(@Nullable RoomViewModel tab) {}


    // dirty flag
    public long dirtyFlags = 0;
}
