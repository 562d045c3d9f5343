/*
 * Shows or hides a ViewPager2 from the page index of the bound MatchFragment. Setting the model, a
 * page index change and invalidateAll each set their own dirty bit and request a rebind;
 * executeBindings takes those bits, re-registers the observable and sets the pager's visibility.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.match.MatchFragment;

public final class PagerBinding2 extends ViewPagerBinding4 {
    public long dirtyFlags;

    public PagerBinding2(Object bindingComponent, View root, ViewPager2 pager) {
        super(bindingComponent, root, pager);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int pagieIndexGetMvvmLibTextView1pageIndexGetState2 = 0;
        boolean progressBarVisible = false;
        synchronized (this) {
            // Swapping the flags out under the lock lets changes made during binding mark the next
            // pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchFragment model = this.model;
        // Mask 7 covers bit 1 (page index changed), bit 2 (model set) and bit 4 (invalidateAll).
        boolean pagieIndexGetMvvmLibTextView1pageIndexGetState22 = (dirtyFlags2 & 7) != 0;
        if (pagieIndexGetMvvmLibTextView1pageIndexGetState22) {
            ObservableInt pageIndex = model != null ? model.getPageIndex() : null;
            // Registers the observable as local field 0, or unregisters when it is null, so its
            // changes reach onFieldChange.
            updateRegistration(0, pageIndex);
            if (pageIndex != null) {
                // With no model or no page index the flag stays false, so the pager is hidden.
                progressBarVisible = pageIndex.get() == 2;
            }
            if (pagieIndexGetMvvmLibTextView1pageIndexGetState22) {
                if (progressBarVisible) {
                    dirtyFlags2 |= 16; //0x10
                } else {
                    dirtyFlags2 |= 8; //0x8
                }
            }
            // The pager is shown only while the page index is 2, otherwise it is gone.
            if (!progressBarVisible) {
                // 8 is View.GONE and the default 0 is View.VISIBLE; for example index 2 leaves 0,
                // while index 1 gives 8.
                pagieIndexGetMvvmLibTextView1pageIndexGetState2 = 8;
            }
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.pager.setVisibility(pagieIndexGetMvvmLibTextView1pageIndexGetState2);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setModel((MatchFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTabIndexChanged((ObservableInt) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onTabIndexChanged(ObservableInt observable, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what setting an ObservableInt
        // reports.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(MatchFragment model) {
        // The model is stored before its bit is set so the rebind reads the new value.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
