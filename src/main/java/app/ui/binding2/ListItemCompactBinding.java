package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound state. The item and state are accepted but never stored.
 */
public final class ListItemCompactBinding extends TextBaseBinding4 {

    public ListItemCompactBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);

    }

    public ListItemCompactBinding(View view, DataBindingComponent component) {
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(@Nullable pk.peldetra.PkInviteFragment item) {}

    @Override
    public final void setState(@Nullable lat.JobViewModel state) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters, so this just marks a rebind as pending.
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
        // Ids 4 and 34 are cast and then dropped, so a wrong type still throws ClassCastException.
        // Any other id returns false.
        if (4 == variableId) {
            pk.peldetra.PkInviteFragment item = (pk.peldetra.PkInviteFragment) variable;
        } else if (34 == variableId) {
            lat.JobViewModel state = (lat.JobViewModel) variable;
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
