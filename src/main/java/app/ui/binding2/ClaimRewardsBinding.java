/*
 * Binds a ClaimRewardsDialog and a RoomTimerViewModel to a claim-rewards layout built from three
 * included layouts. Setters and child-change callbacks OR bits into dirtyFlags under the object's
 * lock. executeBindings swaps the flags to zero and pushes the reward state and the user info into
 * the header, footer and item-list bindings only when their bits are set. It then runs each
 * child's pending bindings. The constructor maps nine view slots, registers the children as
 * contained bindings and calls invalidateAll, so the first pass binds everything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.dialogs.ClaimRewardsDialog;
import app.text.StringDecoder;
import lat.RoomTimerViewModel;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class ClaimRewardsBinding extends ClaimRewardsBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 0x1 marks a header change, 0x2 an item-list change, 0x4 a footer change, 0x8 a new
     * reward state, 0x10 new user info and 0x20 a full rebind. The -1 start value is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any of the three children still has
        // pending bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (itemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the finer bits, because 0x20 alone makes
            // executeBindings push both the reward state and the user info.
            dirtyFlags = 0x20;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        itemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object tmpBinding, int fieldId) {
        // Slot 0 is the header, 1 the item list and 2 the footer. Only fieldId 0 counts as a
        // change; any other id returns false.
        switch (localFieldId) {
            case 0:
                ImageRowBinding header = (ImageRowBinding) tmpBinding;
                return onHeaderChanged(fieldId);
            case 1:
                RecyclerBinding items = (RecyclerBinding) tmpBinding;
                return onRewardListChanged(fieldId);
            case 2:
                ImageItemBinding3 footer = (ImageItemBinding3) tmpBinding;
                if (fieldId == 0x0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0x0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onRewardListChanged(int fieldId) {
        if (fieldId == 0x0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        itemsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variable = true;
        // Ids 0x4 and 0x22 are routed to the two typed setters. A false result tells the caller
        // that this binding has no variable with that id.
        if (0x4 == variableId) {
            setRewardState((ClaimRewardsDialog) object);
        } else if (0x22 == variableId) {
            setUserInfo((RoomTimerViewModel) object);
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public final void setRewardState(ClaimRewardsDialog RewardState) {
        data = RewardState;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(0x4);
        super.requestRebind();
    }

    @Override
    public final void setUserInfo(RoomTimerViewModel UserInfo) {
        model = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(0x22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so bits set by another thread during the
        // pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        ClaimRewardsDialog data = this.data;
        RoomTimerViewModel model = this.model;
        // 0x8: reward state changed, 0x10: user info changed, 0x20: full rebind
        long modelDirty = dirtyFlags & 0x30;
        // Example: after only setUserInfo the flags are 0x10. Then 0x10 & 0x28 is 0, so the reward
        // state is not pushed again, while 0x10 & 0x30 is nonzero, so the user info is. After
        // invalidateAll, 0x20 passes both tests. Bits 0x1, 0x2 and 0x4 trigger neither branch.
        if ((dirtyFlags & 0x28) != 0x0) {
            headerBinding.setMemberInfo(data);
            footerBinding.setMemberInfo(data);
            itemsBinding.setItems(data);
        }
        if (modelDirty != 0x0) {
            headerBinding.setPlayInfo(model);
            footerBinding.setPlayInfo(model);
            itemsBinding.setHeader(model);
        }
        // Children run their own pending bindings after receiving values, so the values set above
        // take effect in this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(itemsBinding);
    }

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        androidx.databinding.ViewDataBinding.IncludedLayouts bindingmap = INCLUDES;
        String[] layouts = new String[3];
        layouts[0] = StringDecoder.decode("tract_include_dialog_super_win_claim_rewards_364144848ex");
        layouts[1] = StringDecoder.decode("tract_include_dialog_super_win_claim_rewards_354837689ex");
        layouts[2] = StringDecoder.decode("tract_include_dialog_super_win_claim_rewards_1655230996ex");
        // The three included layouts sit under slot 1 and fill slots 3, 4 and 5. The constructor
        // casts these to the footer, header and item-list bindings.
        bindingmap.setIncludes(1, layouts, new int[]{0x3, 0x4, 0x5}, new int[]{R.layout.nvi, R.layout.nvl, R.layout.nvk});

        VIEW_ID_MAP = new SparseIntArray();
        // Views found by id fill slots 2, 6, 7 and 8: the content view, the avatar, the animation
        // view and the close button.
        VIEW_ID_MAP.put(R.id.khs, 0x2);
        VIEW_ID_MAP.put(R.id.hm3, 0x6);
        VIEW_ID_MAP.put(R.id.hm4, 0x7);
        VIEW_ID_MAP.put(R.id.i0v, 0x8);
    }


    public ClaimRewardsBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots cover the root frame (0), the inner layout (1), the content view (2), the
        // three includes (3 to 5) and the views at 6 to 8.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 0x9, INCLUDES, VIEW_ID_MAP));
    }

    private ClaimRewardsBinding(Object obj, View rootView, Object[] tmpBinding) {
        super(obj, rootView,
                (View) tmpBinding[2],
                (ImageRowBinding) tmpBinding[4],
                (ImageItemBinding3) tmpBinding[3],
                (ImageView) tmpBinding[6],
                (SVGAImageView) tmpBinding[7],
                (RecyclerBinding) tmpBinding[5],
                (ImageView) tmpBinding[8]);
        // Each non-null child is registered as a contained binding of this one.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((FrameLayout) tmpBinding[0]).setTag(null);
        ((ConstraintLayout) tmpBinding[1]).setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (itemsBinding != null) {
            setContainedBinding(itemsBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
