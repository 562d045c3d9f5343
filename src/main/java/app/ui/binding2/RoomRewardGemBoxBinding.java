/*
 * Binds a gem box reward layout made of a root FrameLayout, two included Lottie child layouts and
 * a rounded progress bar. setItem and setViewModel store their value, set a dirty bit and schedule
 * a rebind. The item's claimResult LiveData is observed in local slot 0, and onFieldChange turns
 * its changes, and those of either child, into bits. executeBindings snapshots and clears the
 * bits, passes the item and view model to both children, shows the frame by the claim status, then
 * runs the children's bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.RoundCornerProgressBar;
import app.livedata.LiveScoreData;

public final class RoomRewardGemBoxBinding extends ProgressBaseBinding {

    /**
     * Four mapped slots: 0 is the root frame, 1 and 2 the included child bindings, and 3 the
     * progress bar found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // include layout names are rebuilt from rotated literals
        String[] layouts = new String[2];
        // Because % binds tighter than -, split is 62 - 2 = 60, so the last two characters move to
        // the front of the first sixty; the same arithmetic is repeated for the second name.
        int split = 62 - 2 % 62;
        String head = "tract_include_fragment_dialog_room_reward_gem_box_1175602873ex".substring(0, split);
        layouts[0] = "tract_include_fragment_dialog_room_reward_gem_box_1175602873ex".substring(split, 62).concat(head);
        int split1 = 62 - 2 % 62;
        String head1 = "tract_include_fragment_dialog_room_reward_gem_box_1273086553ex".substring(0, split1);
        layouts[1] = "tract_include_fragment_dialog_room_reward_gem_box_1273086553ex".substring(split1, 62).concat(head1);
        // Both includes sit under parent index 0 and land in binding slots 1 and 2, paired in
        // order with R.layout.nzm and R.layout.nzn.
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1, 2},
            new int[] {R.layout.nzm,
                R.layout.nzn});
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.hms is placed in slot 3, which the constructor casts to the
        // progress bar.
        sViewsWithIds.put(R.id.hms, 3);
    }
    public final FrameLayout rootFrame;

    public RoomRewardGemBoxBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RoomRewardGemBoxBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (BaseLottieBinding) bindings[1]
            , (LottieBinding) bindings[2]
            , (RoundCornerProgressBar) bindings[3]
        );
        // Registering the includes as contained bindings makes a rebind requested by either child
        // go through this binding.
        setContainedBinding(this.leftBinding);
        setContainedBinding(this.rightBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root frame.
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x28 and 0x30), so the next
                // pass runs every section.
                dirtyFlags = 0x20L;
        }
        // The children keep their own flags, so they are invalidated separately.
        leftBinding.invalidateAll();
        rightBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included child counts as pending work for this binding too.
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        if (rightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the claim result LiveData and slots 1 and 2 the child bindings. Each case
        // returns true only for fieldId 0, after setting 0x1, 0x2 or 0x4 respectively.
        switch (localFieldId) {
            case 0: {
                LiveScoreData changedClaimResult = (LiveScoreData) object;
                return onChangeItemClaimResult(fieldId);
            }
            case 1: {
                BaseLottieBinding changedLeftBinding = (BaseLottieBinding) object;
                return onChangeLeftBinding(fieldId);
            }
            case 2: {
                LottieBinding changedRightBinding = (LottieBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the item and 34 the view model, as in the other gem box bindings.
        if (4 == variableId) {
            setItem((GemBoxDialog) variable);
        } else if (34 == variableId) {
            setViewModel((GemBoxViewModel) variable);
        } else {
            return false;
        }
        // Any other id returns false before this line and leaves the stored item and view model
        // unchanged.
        return true;
    }

    /**
     * A true result tells the library this change matters, and the library then schedules a
     * rebind.
     */
    public final boolean onChangeItemClaimResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLeftBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their observed data follows the same lifecycle owner as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        leftBinding.setLifecycleOwner(lifecycleOwner);
        rightBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GemBoxViewModel state) {
        this.mState = state;
        synchronized(this) {
            // 0x10 makes the next pass send the view model to both children again.
            dirtyFlags |= 0x10L;
        }
        // 34 is the view model variable id, matching the other bindings' setVariable.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setItem(GemBoxDialog item) {
        this.mItem = item;
        synchronized(this) {
            // 0x8 makes the next pass re-read the claim status and send the item to both children.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked case: after setItem alone the snapshot is 0x8. Both 0x8 & 0x29 and 0x8 & 0x28 are
        // nonzero, so the status is read and the item is sent down. 0x8 & 0x30 is 0, so the view
        // model is not re-sent.
        GemBoxDialog item = mItem;
        GemBoxViewModel state = mState;
        boolean safeUnboxItemClaimResultStatus1 = false;
        // executed if the variable is dirty or has binding expressions where the source is dirty
        if ((dirtyFlags & 0x29L) != 0) {
                Integer itemClaimResultStatus = null;
                LiveScoreData itemClaimResult = null;

                if (item != null) {
                    // read item.claimResult
                    itemClaimResult = item.claimResult;
                }
            // Registering slot 0 with the current LiveData moves the observation to it, or drops
            // it when null; later value changes arrive as onFieldChange case 0.
            updateLiveDataRegistration(0, itemClaimResult);


                if (itemClaimResult != null) {
                    itemClaimResultStatus = itemClaimResult.getValue();
                }

                // the root frame is shown only when the claim result status is 1
                safeUnboxItemClaimResultStatus1 = ViewDataBinding.safeUnbox(itemClaimResultStatus) == 1;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.leftBinding.setPost(item);
            this.rightBinding.setPost(item);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftBinding.setViewModel(state);
            this.rightBinding.setViewModel(state);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            app.ui.binding.ImageBindingAdapter.setVisible(this.rootFrame, safeUnboxItemClaimResultStatus1);
        }
        // The children's pending bindings run last, after they have received the new item and view
        // model above.
        executeBindingsOn(leftBinding);
        executeBindingsOn(rightBinding);
    }
    /**
     * Field initializers run before the constructor body, so this starts with all bits set until
     * invalidateAll narrows it to 0x20. No mask above tests 0x2 or 0x4; those children rebind
     * through executeBindingsOn.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.claimResult
        flag 1 (0x2L): leftBinding
        flag 2 (0x4L): rightBinding
        flag 3 (0x8L): item
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
