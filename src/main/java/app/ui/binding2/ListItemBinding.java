package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.detail.ActionDetail;
import app.tabs.ActionItem;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound state. Both variables are accepted but never stored, so executeBindings
 * only clears the dirty flags.
 */
public final class ListItemBinding extends ActionBinding {

    public ListItemBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);

    }

    public ListItemBinding(View view, DataBindingComponent component) {
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void bindItem(@Nullable ActionItem item) {}

    @Override
    public final void bindDetail(@Nullable ActionDetail detail) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. Only zero versus nonzero is ever
            // tested here.
            dirtyFlags = 4;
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
        // Ids 4 and 34 are accepted and cast, so a wrong type throws ClassCastException. Nothing
        // is kept, and other ids return false.
        if (4 == variableId) {
            ActionItem item = (ActionItem) variable;
        } else if (34 == variableId) {
            ActionDetail detail = (ActionDetail) variable;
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
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    public long dirtyFlags = 0;
}
