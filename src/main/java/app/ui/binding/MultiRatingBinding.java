/*
 * Concrete binding for the rating dialog. It maps the inflated view into eight slots, hands four
 * included children and three views to ListBaseBinding, and is the only binding here with a
 * variable of its own, itemData. Setting itemData, directly or through setVariable with id 4,
 * marks bit 0x10 and requests a rebind. executeBindings pushes the value into each child's event
 * handler when 0x10 or the invalidate bit 0x20 is set, then runs the children. Child change
 * callbacks record bits 0x1 to 0x8 so that hasPendingBindings sees them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog4.RatingDialog;
import app.lookup.StringLookup;

import jalsazo.camvideo.live.R;

public final class MultiRatingBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 to 4 are the includes, and 5 to 7 are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Resolved tags, in the order of slots 1 to 4 and the four layouts on the next line, must
        // match the include tags in the layout.
        String[] include1 = new String[]{StringLookup.resolve("tract_include_dialog_anchor_rating_552553791ex"), StringLookup.resolve("tract_include_dialog_anchor_rating_1456637045ex"), StringLookup.resolve("tract_include_dialog_anchor_rating_77822808ex"), StringLookup.resolve("tract_include_dialog_anchor_rating_285163037ex")};
        sIncludes.setIncludes(0, include1
                , new int[]{1, 2, 3, 4}, new int[]{R.layout.nj9, R.layout.nj3, R.layout.nj_, R.layout.nj4});
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 become the logo image, a label text read only in the constructor, and
        // the title text.
        sViewsWithIds.put(R.id.jvm, 5);
        sViewsWithIds.put(R.id.jvn, 6);
        sViewsWithIds.put(R.id.hlo, 7);
    }

    public MultiRatingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument mapping: 1 avatar child, 5 logo, 2 rating child, 3 title child, 7 title
        // text, 4 action child.
        super(bindingComponent, root
            , (ImageListItemBindingBase) bindings[1]
            , (ImageView) bindings[5]
            , (SelectableTextBindingBase) bindings[2]
            , (ListItemBindingBase) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerBindingBase3) bindings[4]
            );
        TextView labelView = (TextView) bindings[6];
        // Each child found by mapBindings is registered as contained by this binding.
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        if (this.ratingBinding != null) {
            setContainedBinding(this.ratingBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one synchronized block. A concurrent setItemData
        // therefore either lands in this pass or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local so all four children get the same reference in this pass.
        RatingDialog itemData = this.itemData;
        // The mask 0x30 covers 0x10 (itemData set) and 0x20 (invalidateAll). After setItemData the
        // flags hold 0x10, and 0x10 & 0x30 is nonzero, so all four children get the new handler. A
        // pass caused only by a child change (0x1 to 0x8) skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
            this.avatarBinding.setEventHandler(itemData);
            this.ratingBinding.setEventHandler(itemData);
            this.titleBinding.setEventHandler(itemData);
            this.actionBinding.setEventHandler(itemData);
        }
        // Children run after their handlers are set, so they bind with the current itemData.
        executeBindingsOn(avatarBinding);
        executeBindingsOn(ratingBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(actionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags, then each child; the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces all bits and falls inside the 0x30 mask. The next executeBindings
            // therefore pushes itemData to the children, even if it is null.
            mDirtyFlags = 0x20L;
        }
        avatarBinding.invalidateAll();
        ratingBinding.invalidateAll();
        titleBinding.invalidateAll();
        actionBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 4 is the variable id under which itemData is published
            case 4 :
                setItemData((RatingDialog) variable);
                break;
            default :
                // Unknown ids leave state untouched and return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childBinding, int childBindingId) {
        // Local field 0 is rating (0x1), 1 is title (0x2), 2 is action (0x4) and 3 is avatar
        // (0x8). Only childBindingId 0 sets a bit; anything else returns false.
        switch (localFieldId) {
            case 0 :
                SelectableTextBindingBase ratingChild = (SelectableTextBindingBase) childBinding;
                return onRatingBindingChanged(childBindingId);
            case 1 :
                ListItemBindingBase titleChild = (ListItemBindingBase) childBinding;
                return onTitleBindingChanged(childBindingId);
            case 2 :
                RecyclerBindingBase3 actionChild = (RecyclerBindingBase3) childBinding;
                return onActionBindingChanged(childBindingId);
            case 3 :
                ImageListItemBindingBase avatarChild = (ImageListItemBindingBase) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All four children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.ratingBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 2 (action): fieldId 0 sets 0x4.
     */
    public final boolean onActionBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles local field 0 (rating): fieldId 0 sets 0x1.
     */
    public final boolean onRatingBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles local field 1 (title): fieldId 0 sets 0x2.
     */
    public final boolean onTitleBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setItemData(RatingDialog itemData) {
        // notifyPropertyChanged(4) tells observers of this binding that itemData changed, and
        // requestRebind then schedules the pass that applies bit 0x10.
        this.itemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
