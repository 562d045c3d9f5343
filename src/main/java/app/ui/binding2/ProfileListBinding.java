/*
 * Concrete binding over one RecyclerView that routes variable id 4 to setItems and id 34 to
 * setHeader, casting the value to ClaimRewardsDialog and RoomTimerViewModel. Construction maps a
 * single view, which must be a RecyclerView, clears its tag, registers the binding on the root and
 * invalidates with mask 4. executeBindings does no view work beyond resetting the mask, so a
 * rebind only ends the pending state.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ProfileListBinding extends RecyclerBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 4 replaces whatever was set before, including the constructor's -1.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null variable passes the cast. A value of the wrong type throws ClassCastException
        // before the setter runs.
        if (4 == variableId) {
            setItems((ClaimRewardsDialog) variable);
        }
        else if (34 == variableId) {
            setHeader((RoomTimerViewModel) variable);
        }
        else {
            // Unrecognised ids report false and touch no state.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItems(@Nullable ClaimRewardsDialog items) {}

    @Override
    public final void setHeader(@Nullable RoomTimerViewModel header) {}

    public ProfileListBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
    }

    public ProfileListBinding(View view, DataBindingComponent component) {
        // Passes a one-slot array with no include or id tables to the private constructor, which
        // performs the RecyclerView cast.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ProfileListBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((RecyclerView) bindings[0]));
        this.dirtyFlags = -1L;
        // list is the inherited field holding the mapped RecyclerView, and its plain tag is
        // cleared after mapping.
        this.list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
