package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only a RecyclerView; the item and data variables are accepted but not kept.
 */
public final class FansClubListBindingImpl extends FansClubListBinding {

    public long dirtyFlags;
    public FansClubListBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    public FansClubListBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private FansClubListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((RecyclerView) bindings[0]));
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * 0x4 is the only bit ever set, and it replaces the previous flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ids 4 and 34 return true; any other id returns false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((MemberListDialogFragment) variable);
        }
        else if (34 == variableId) {
            setData((LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(MemberListDialogFragment Item) {
    }
    @Override
    public final void setData(LiveRoomViewModel Data) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching the RecyclerView.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
