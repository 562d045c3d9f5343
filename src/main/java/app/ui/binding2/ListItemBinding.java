/*
 * Binds a layout whose one mapped view is a TextView, passed up to ActionBinding and reached here
 * as labelView. The view-based constructor maps and tags the views and schedules a first pass.
 * invalidateAll sets the dirtyFlags word to 4, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero, all under one lock.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ListItemBinding extends ActionBinding {

    public ListItemBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);

    }

    public ListItemBinding(View view, DataBindingComponent component) {
        // Element 0 of the single mapped slot is cast to TextView, so a layout whose mapped view
        // has another type throws ClassCastException here.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // The -1 is overwritten by invalidateAll two lines later, so the first pass begins with
        // only bit 4 set.
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        // Tagging the root under R.id.dataBinding lets data binding find this binding from its
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void bindItem(@Nullable ContributionRankingFragment item) {}

    @Override
    public final void bindDetail(@Nullable StringState detail) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Id 4 must be a ContributionRankingFragment and id 34 a StringState, or the cast throws;
        // null passes, and other ids return false.
        if (4 == variableId) {
            ContributionRankingFragment item = (ContributionRankingFragment) variable;
        } else if (34 == variableId) {
            StringState detail = (StringState) variable;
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
        // Resetting to 0 under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    public long dirtyFlags = 0;
}
