package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import app.match.MatchScrollFragment;
import jalsazo.camvideo.live.R;

/**
 * Binding for a layout whose root is shown only while the item's state equals 2, with two included
 * child bindings. The include table has three slots.
 */
public final class TabFragmentBinding extends CardBottomBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    /**
     * Bit 1 is local field 0, bit 2 is local field 1, bit 4 is local field 2, bit 8 is item, and
     * bit 16 forces a full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so changes raised during this pass land in
        // a fresh set and trigger a later pass.
        long superDirtyFlags;
        synchronized (this) {
            superDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MatchScrollFragment item = this.item;
        // This default applies only when neither the item nor the state changed, and in that case
        // it is never written to the view.
        int observableStateVisibility = View.VISIBLE;
        // 26 is 16 | 8 | 2: full rebind, new item, or state change. Any of these re-reads the
        // state.
        if ((superDirtyFlags & 26) != 0) {
            // A null item means a null state, which counts as not selected and gives GONE.
            ObservableInt observableState = item != null ? item.observableState : null;
            // observe the state as local field 1
            updateRegistration(1, observableState);
            // For example, a state value of 2 gives VISIBLE, while 0, 1, 3 or a null state give
            // GONE.
            boolean localFieldObservableStateGetSelected = observableState != null && observableState.g() == 2;
            superDirtyFlags |= localFieldObservableStateGetSelected ? 64 : 32;
            if (!localFieldObservableStateGetSelected) {
                observableStateVisibility = View.GONE;
            }
        }
        if ((superDirtyFlags & 26) != 0) {
            rootLayout.setVisibility(observableStateVisibility);
        }
        // 24 is 16 | 8. The children get the item only on a full rebind or a new item, not on a
        // state change alone.
        if ((superDirtyFlags & 24) != 0) {
            progressCard.setItem(item);
            progressPanel.setCardModel(item);
        }
        // Children rebind on every pass, so their own pending changes flush with the parent.
        executeBindingsOn(progressCard);
        executeBindingsOn(progressPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressCard.hasPendingBindings()) {
            return true;
        }
        if (progressPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        progressCard.invalidateAll();
        progressPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            // The cast throws if the value is not a MatchScrollFragment.
            setItem((MatchScrollFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabSelected(fieldId);
            case 1:
                return onChangeTabCount(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressCard.setLifecycleOwner(lifecycleOwner);
        progressPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(MatchScrollFragment item) {
        // The field is written before the flag is set, so the next pass reads the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // Listeners are notified and a rebind is scheduled even when the same item is set again.
        notifyPropertyChanged(23);
        requestRebind();
    }

    public final boolean onChangeTabCount(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTabSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    static {
        String[] includeLayoutBindingNames = new String[2];
        String includeLayoutBindingNamesfield0 = "tract_include_fragment_tab_fake_match_scroll_214390891ex".substring(0, 54);
        String includeLayoutBindingNamesfield0from = "tract_include_fragment_tab_fake_match_scroll_214390891ex".substring(54, 56);
        includeLayoutBindingNamesfield0 = includeLayoutBindingNamesfield0from.concat(includeLayoutBindingNamesfield0);
        includeLayoutBindingNames[0] = includeLayoutBindingNamesfield0;
        String includeLayoutBindingNamesfield1 = "tract_include_fragment_tab_fake_match_scroll_1231933244ex".substring(0, 55);
        String includeLayoutBindingNamesfield1from = "tract_include_fragment_tab_fake_match_scroll_1231933244ex".substring(55, 57);
        includeLayoutBindingNamesfield1 = includeLayoutBindingNamesfield1from.concat(includeLayoutBindingNamesfield1);
        includeLayoutBindingNames[1] = includeLayoutBindingNamesfield1;
        // Slot 0 holds two includes at indexes 1 and 2. The layouts and names are paired by
        // position.
        includedLayouts.setIncludes(
            0, includeLayoutBindingNames,
            new int[]{1,2},
            new int[]{R.layout.o_s,
                R.layout.o_p});
    }

    public TabFragmentBinding(Object objectBinder, View view, ConstraintLayout rootLayout, ProgressCardBinding progressCard, CardProgressBinding progressPanel) {
        super(objectBinder, view, rootLayout, progressCard, progressPanel);
    }
}
