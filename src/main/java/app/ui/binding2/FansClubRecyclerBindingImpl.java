/*
 * Concrete binding for FansClubRecyclerBinding that maps its one RecyclerView inline in the super
 * call. The setters are empty, so the only state is the 0x4 bit from invalidateAll, and
 * executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.FansDialogFragment;
import jalsazo.camvideo.live.R;

public final class FansClubRecyclerBindingImpl extends FansClubRecyclerBinding {

    /**
     * The initializer runs after the super constructor but before the body, so -1 stays in place
     * until invalidateAll writes 0x4.
     */
    public long dirtyFlags = -1L;
    public FansClubRecyclerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a one-slot array, and slot 0 is cast straight to the RecyclerView.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setItem and 6 to setTitle; other ids return false.
        if (4 == variableId) {
            setItem((FansDialogFragment) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(FansDialogFragment Item) {
    }
    @Override
    public final void setTitle(String Title) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
