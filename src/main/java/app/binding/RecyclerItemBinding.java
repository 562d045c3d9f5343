package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BottomListDialog;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Recycler binding whose item setter does nothing, so refreshing only clears its flags.
 */
public final class RecyclerItemBinding extends RecyclerBinding {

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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only marks itself dirty; nothing is bound when executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 is accepted but setItem ignores the value.
        if (4 == variableId) {
            setItem((BottomListDialog) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(BottomListDialog item) {
    }

    public RecyclerItemBinding(Object component, View root, RecyclerView view) {
        super(component, root, view);
    }

    public RecyclerItemBinding(View view, DataBindingComponent component) {
        // Binding set up in place: all flags dirty, root tagged, then a full rebind.
        this(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // -1L sets every bit, so every binding expression counts as changed on the
        // first pass.
        this.dirtyFlags = -1L;
        // Clears the layout tag on the bound view once mapping is done, leaving
        // the tag free for other use.
        this.boundView.setTag(null);
        // Registering the binding under R.id.dataBinding lets later lookups on
        // this view return this instance instead of binding again. It is set
        // before invalidateAll so the rebind runs on a binding already attached to
        // its view.
        view.setTag(R.id.dataBinding, this);
        // Requests a full rebind so the initial values are applied without the
        // caller first setting a variable.
        this.invalidateAll();
    }
}
