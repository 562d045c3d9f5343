/*
 * Binds the pick dialog layout over a 7-slot view map and shares one ViewModelPopupFragment item
 * with two included bindings, the card and the buttons. setItem stores the item, sets bit 4 and
 * requests a rebind, while a change in the card or the buttons sets bit 1 or bit 2.
 * executeBindings clears the flags under the lock and hands the item to both includes when bit 4
 * or the full-refresh bit 8 is set. It then runs both includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrara.ViewModelPopupFragment;
import jalsazo.camvideo.live.R;

public final class MelraRaDialogBinding extends AbstractPickDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // There are seven slots, and slot 1 holds two includes placed in slots 2 and 3, with the
        // two layouts in the same order.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"tract_include_dialog_start_pick_me_1483826646ex".substring(45, 47).concat("tract_include_dialog_start_pick_me_1483826646ex".substring(0, 45)), "tract_include_dialog_start_pick_me_1312908847ex".substring(45, 47).concat("tract_include_dialog_start_pick_me_1312908847ex".substring(0, 45))}, new int[]{2, 3}, new int[]{R.layout.nvh, R.layout.nvg});
        // Views found by id go to slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_b, 4);
        sViewsWithIds.put(R.id.ik1, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }

    public MelraRaDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, sViewsWithIds));
    }

    private MelraRaDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order matters: slot 6 becomes mTitle, slot 4 mSubtitle and slot 5 mCaption.
        // Slot 2 is the card include, and slot 3 is the buttons include, whose text view the
        // parent also takes as mFooter.
        super(bindingComponent, view, (ImageItemBinding2) bindings[2], (TextView) bindings[6], (TextBaseBinding2) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);

        // Present includes become children, so their rebind requests are routed through this
        // binding.
        if (this.mIncludeCard != null) {
            setContainedBinding(this.mIncludeCard);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.mIncludeButtons != null) {
            setContainedBinding(this.mIncludeButtons);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is reported from this binding first, then from the card, then from the
        // buttons.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludeCard.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh. Both includes are invalidated too, so their own state is
            // redrawn as well.
            this.mDirtyFlags = 8L;
        }
        this.mIncludeCard.invalidateAll();
        this.mIncludeButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        // Index 0 is the card include, which sets bit 1, and index 1 is the buttons include, which
        // sets bit 2.
        switch (index) {
            case 0:
                ImageItemBinding2 includeCard = (ImageItemBinding2) obj;
                return onChangeUser(i);
            case 1:
                return onChangeIncludeButtons((TextBaseBinding2) obj, i);
            default:
                return false;
        }
    }

    public final boolean onChangeUser(int i) {
        // Only property id 0, the change of all properties, sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeIncludeButtons(TextBaseBinding2 TextBaseBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeCard.setLifecycleOwner(lifecycleOwner);
        this.mIncludeButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Variable id 4 is the only one accepted, and it is cast to ViewModelPopupFragment; any
        // other id returns false.
        if (4 != index) {
            return false;
        }
        setItem((ViewModelPopupFragment) variable);
        return true;
    }

    @Override
    public final void setItem(ViewModelPopupFragment item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 4 is the item bit, which the mask 12 in executeBindings tests.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ViewModelPopupFragment melraRaDialogsFragment;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModelPopupFragment melraRaDialogsFragment2 = this.mItem;
        // Mask 12 covers bit 4 (item) and bit 8 (full refresh). Example: after invalidateAll the
        // flags are 8, and 8 & 12 = 8, so both includes get the item, or null if none was set.
        // After a change in the card only, the flags are 1, and 1 & 12 = 0, so neither setItem
        // runs.
        if ((dirtyFlags & 12) != 0) {
            melraRaDialogsFragment = melraRaDialogsFragment2;
        } else {
            melraRaDialogsFragment = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // Both includes receive the same item object, the card first.
            this.mIncludeCard.setItem(melraRaDialogsFragment);
            this.mIncludeButtons.setItem(melraRaDialogsFragment);
        }
        // Both includes run on every pass, so their own pending changes apply even without a new
        // item.
        executeBindingsOn(this.mIncludeCard);
        executeBindingsOn(this.mIncludeButtons);
    }
}
