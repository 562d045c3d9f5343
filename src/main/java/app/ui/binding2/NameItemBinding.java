/*
 * Binds a layout whose one mapped view is a TextView, held as nameView in BaseNameBinding. The
 * view-based constructor maps and tags the views and schedules a first pass. invalidateAll sets
 * the dirtyFlags word to 2, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lat.RoomViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class NameItemBinding extends BaseNameBinding {

    public NameItemBinding(Object bindingComponent, View view, TextView nameView) {
        super(bindingComponent, view , nameView);

    }

    public NameItemBinding(View view, DataBindingComponent component) {
        // The single mapped element is cast to TextView, so another view type there throws
        // ClassCastException.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // The -1 is overwritten with 2 by invalidateAll a few lines on.
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setTab(@Nullable RoomViewModel tab) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class sets, because it has one variable instead of two.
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
        // Only id 4 is accepted, and the value must be a RoomViewModel or null; every other id,
        // including 34, returns false.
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
        // Resetting to 0 under the lock ends the pending state started by invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    // dirty flag
    public long dirtyFlags = 0;
}
