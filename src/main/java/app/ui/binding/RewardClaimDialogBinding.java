/*
 * Concrete reward-claim binding that forwards a SignRewardDialog to its one SVGA include. A
 * four-slot map set up in the static block is unpacked by the private constructor, which links the
 * include and requests a first full bind. setReward and include changes mark bits in mDirtyFlags.
 * executeBindings calls bindItem only when the reward or invalidation bit is set, then always
 * flushes the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.SignRewardDialog;

import jalsazo.camvideo.live.R;

public final class RewardClaimDialogBinding extends RewardClaimBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the include changed, bit 2 a new reward and bit 4 a full invalidation. Starting
     * at -1 marks everything pending at creation.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = new String[1];
        // By operator precedence this is 45 - (2 % 45) = 43. The next two lines move the last two
        // characters of the 45-character string in front of the first 43.
        int splitIndex = 45 - 2 % 45;
        String head = "tract_include_dialog_reward_claim_962359400ex".substring(0, splitIndex);
        includeLayouts[0] = "tract_include_dialog_reward_claim_962359400ex".substring(splitIndex, 45).concat(head);
        // The include sits inside the view in slot 1 and fills slot 2; the RecyclerView found by
        // id takes slot 3.
        sIncludes.setIncludes(1, includeLayouts, new int[]{2}, new int[]{R.layout.nu4});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ksa, 3);
    }

    public RewardClaimDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardClaimDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes recyclerView and slot 2 becomes includeItem. Slots 0 and 1 only have
        // their mapping tags cleared.
        super(bindingComponent, root, (RecyclerView) bindings[3], (SvgaItemBinding) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding containedItem = this.includeItem;
        if (containedItem != null) {
            setContainedBinding(containedItem);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so changes arriving mid-bind stay set for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignRewardDialog reward = this.reward;
        // 6 is 2 | 4, so a new reward or a full invalidation rebinds. An include change alone (bit
        // 1) gives 1 & 6 == 0 and does not.
        if ((dirtyFlags & 6L) != 0L) {
            includeItem.bindItem(reward);
        }
        executeBindingsOn(includeItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 4, which executeBindings treats like a new reward.
            mDirtyFlags = 4L;
        }
        includeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4 is accepted, as the reward.
        if (4 == variableId) {
            setReward((SignRewardDialog) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        SvgaItemBinding svgaItemBinding = (SvgaItemBinding) object;
        // Only fieldId 0 on local field 0 marks bit 1 and counts as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setReward(SignRewardDialog reward) {
        this.reward = reward;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
