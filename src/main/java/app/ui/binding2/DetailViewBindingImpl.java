/*
 * Binding built on ChildHeaderBinding for a layout whose only mapped view is slot 0. setVariable
 * routes ids 4 and 34 to bindItem and bindDetail, which are both empty. The 0x4 bit set by
 * invalidateAll is therefore the only state, and executeBindings just clears it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import jalsazo.camvideo.live.R;

public final class DetailViewBindingImpl extends ChildHeaderBinding {

    // views
    public final android.view.View mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public DetailViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the bindings are mapped before the super constructor runs
    private DetailViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        mboundView0 = (View) bindings[0];
        // Clears the view's layout tag once mapping has consumed it.
        mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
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
        // Id 4 reaches bindItem and 34 reaches bindDetail; because both are empty, accepting a
        // variable changes no state.
        if (4 == variableId) {
            bindItem((MicHistoryDialog) variable);
        }
        else if (34 == variableId) {
            bindDetail((CoreViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindItem(MicHistoryDialog Item) {
    }
    @Override
    public final void bindDetail(CoreViewModel Data) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
