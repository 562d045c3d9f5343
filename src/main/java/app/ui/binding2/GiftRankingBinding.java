/*
 * Binds the ranking row dialog layout. It maps the inflated views into slots, wraps the included
 * row as a child binding and forwards a LinkDialogFragment item into that row. setItem and row
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under the lock, and it pushes the item to the row only when the item bit or the
 * full-refresh bit is set. Lifecycle owner, invalidation and pending checks are all passed down to
 * the row.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.linkdialog.LinkDialogFragment;
import jalsazo.camvideo.live.R;

public final class GiftRankingBinding extends AbstractLabelBinding {

    /**
     * Slot table for mapBindings: there are three slots, and slot 0 holds one include whose
     * binding lands in slot 1 with the layout given.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view id to its slot; here the view with that id goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the row changed, bit 2 that an item was set and bit 4 a full refresh. The -1
     * start value is replaced by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"tract_include_dialog_sl_gift_ranking_1715141380ex".substring(47, 49).concat("tract_include_dialog_sl_gift_ranking_1715141380ex".substring(0, 47))}, new int[]{1}, new int[]{R.layout.nvc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i69, 2);
    }

    public GiftRankingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns a 3-slot array, which the private
        // constructor casts by position.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private GiftRankingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RankingItemBinding) bindings[1]);
        ImageView imageView = (ImageView) bindings[2];

        if (this.mIncludeRow != null) {
            // setContainedBinding makes the row route its rebind requests through this binding.
            setContainedBinding(this.mIncludeRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked under the same lock that the setters use; the row
            // check runs outside that lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. The mask 6 in executeBindings includes this bit, so
            // the next pass calls setRank even if no item was ever set, and in that case passes
            // null.
            this.mDirtyFlags = 4L;
        }
        this.mIncludeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        switch (index) {
            case 0:
                return onChangeIncludeRow((RankingItemBinding) obj, i);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeRow(RankingItemBinding RankingItemBinding, int i) {
        // Only property id 0, which data binding uses for a change of all properties, marks the
        // row dirty. Any other id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // 4 is the only variable id this layout accepts. Any other id returns false, so the caller
        // knows the value was not consumed.
        if (4 != index) {
            return false;
        }
        setItem((LinkDialogFragment) variable);
        return true;
    }

    @Override
    public final void setItem(LinkDialogFragment item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Observers of variable id 4 are told first. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LinkDialogFragment linkProfileFragment;
        // Flags are copied and cleared in one locked step. A setItem that races with this pass
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LinkDialogFragment linkProfileFragment2 = this.mItem;
        // Mask 6 covers bit 2 (item set) and bit 4 (full refresh). Example: after only setItem,
        // the flags are 2, and 2 & 6 = 2, so the row gets the item. If only the row changed, the
        // flags are 1, and 1 & 6 = 0, so setRank is skipped.
        if ((dirtyFlags & 6) != 0) {
            linkProfileFragment = linkProfileFragment2;
        } else {
            linkProfileFragment = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.mIncludeRow.setRank(linkProfileFragment);
        }
        // The row is executed on every pass, so its own pending changes apply even when the item
        // did not change.
        executeBindingsOn(this.mIncludeRow);
    }
}
