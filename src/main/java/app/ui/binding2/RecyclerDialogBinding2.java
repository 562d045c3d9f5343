/*
 * Binds the more-tools dialog layout over a 4-slot view map. The parent AbstractRecyclerBinding2
 * gets the container, the list and one included footer binding. A MoreToolsDialog item set through
 * setItem reaches the footer through setEvent. The footer is the only child, so invalidation,
 * lifecycle and pending checks go to it alone. The dirty bits are 1 for a footer change, 2 for a
 * new item and 4 for a full refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.roomcall.MoreToolsDialog;
import jalsazo.camvideo.live.R;

public final class RecyclerDialogBinding2 extends AbstractRecyclerBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // There are four slots, and slot 1 holds one include placed in slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"tract_include_dialog_room_more_tools_1441518945ex".substring(47, 49).concat("tract_include_dialog_room_more_tools_1441518945ex".substring(0, 47))}, new int[]{2}, new int[]{R.layout.nuj});
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 3 and is passed on as the RecyclerView.
        sViewsWithIds.put(R.id.hwn, 3);
    }

    public RecyclerDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private RecyclerDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the ConstraintLayout kept as the container, slot 3 the list and slot 2 the
        // footer include. Slot 0, the FrameLayout root, is only untagged below.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[3], (BaseTextEventHolderBinding) bindings[2]);
        // The tags that mapBindings read are cleared once the views have been mapped.
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the answer comes from the footer alone.
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit 4 stays set, so the next pass calls setEvent with whatever
            // item is stored, possibly null.
            this.mDirtyFlags = 4L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i) {
        switch (index) {
            case 0:
                return onChangeFooterBinding((BaseTextEventHolderBinding) obj, i);
            default:
                return false;
        }
    }

    private boolean onChangeFooterBinding(BaseTextEventHolderBinding BaseTextEventHolderBinding2, int i) {
        // Only property id 0, the change of all properties, sets bit 1.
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
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Variable id 4 is cast to MoreToolsDialog; any other id returns false and is left
        // unhandled.
        if (4 != index) {
            return false;
        }
        setItem((MoreToolsDialog) variable);
        return true;
    }

    @Override
    public final void setItem(MoreToolsDialog item) {
        // The item is stored in the parent's field, which executeBindings reads after it clears
        // the flags.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MoreToolsDialog moreToolsDialog;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MoreToolsDialog moreToolsDialog2 = this.item;
        // Mask 6 covers bit 2 (item) and bit 4 (full refresh). Example: after setItem followed by
        // a footer change, the flags are 2 | 1 = 3, and 3 & 6 = 2, so setEvent runs once with the
        // latest item.
        if ((dirtyFlags & 6) != 0) {
            moreToolsDialog = moreToolsDialog2;
        } else {
            moreToolsDialog = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.footerBinding.setEvent(moreToolsDialog);
        }
        // The footer runs on every pass, so its own changes apply even when setEvent was skipped.
        executeBindingsOn(this.footerBinding);
    }
}
