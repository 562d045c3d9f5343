/*
 * Concrete binding for EarnBaseBinding: static tables tell mapBindings that nine included layouts
 * live inside the ConstraintLayout in slot 1 and where eleven id-tagged views sit, giving a
 * 22-slot array that the private constructor casts into the superclass fields. Change tracking is
 * a ten-bit mDirtyFlags mask, one bit per include plus a full-refresh bit. onFieldChange routes a
 * change reported by an include to a handler that sets its bit, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each fan out to all nine includes, so
 * the whole tree refreshes, reports and observes the lifecycle together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import jalsazo.camvideo.live.R;
import util.StringDecoder;

public final class EarnTaskBinding extends EarnBaseBinding {

    /**
     * 22 slots: 0 is the ScrollView root, 1 its ConstraintLayout, 3 to 11 the includes, and the
     * rest views found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones; the constructor's closing invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine tags, one per include, in the same order as the slot and layout arrays passed with
        // them: the tag at position i pairs with slot 3 + i and the i-th layout id, so the fifth
        // tag pairs with slot 7 and R.layout.na2, which is later cast to SingleTextBinding.
        String[] layouts = {StringDecoder.decode("tract_include_activity_earn_501971919ex"),
                StringDecoder.decode("tract_include_activity_earn_119376158ex"),
                StringDecoder.decode("tract_include_activity_earn_1066329946ex"),
                StringDecoder.decode("tract_include_activity_earn_1016527037ex"),
                StringDecoder.decode("tract_include_activity_earn_672660238ex"),
                StringDecoder.decode("tract_include_activity_earn_12869765ex"),
                StringDecoder.decode("tract_include_activity_earn_865705894ex"),
                StringDecoder.decode("tract_include_activity_earn_996446604ex"),
                StringDecoder.decode("tract_include_activity_earn_241993103ex")};
        // The first argument, 1, makes these includes children of the view in slot 1 rather than
        // of the root.
        sIncludes.setIncludes(1, layouts,
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.ndz, R.layout.ndu, R.layout.ndx, R.layout.ndw, R.layout.na2, R.layout.ndv,
                R.layout.na5, R.layout.na6, R.layout.nd1});
        // Each entry is the slot where mapBindings stores the view carrying that id; slot 2 sits
        // before the includes and slots 12 to 21 follow them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5u, 2);
        sViewsWithIds.put(R.id.ksx, 12);
        sViewsWithIds.put(R.id.taskTitle, 13);
        sViewsWithIds.put(R.id.ivTaskHelp, 14);
        sViewsWithIds.put(R.id.tvTaskTime, 15);
        sViewsWithIds.put(R.id.tvOnlineTaskDesc, 16);
        sViewsWithIds.put(R.id.tvOnlineHourTask, 17);
        sViewsWithIds.put(R.id.tvConnectTask, 18);
        sViewsWithIds.put(R.id.tvCompStatus, 19);
        sViewsWithIds.put(R.id.i99, 20);
        sViewsWithIds.put(R.id.icl, 21);
    }

    public EarnTaskBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EarnTaskBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes headerBinding, 10 tipBinding, 8 progressBinding, 9 statusBinding, 6
        // actionBinding, 7 rewardBinding, 5 detailBinding, 4 footerBinding and 11
        // watermarkBinding; if a tagged layout were swapped for another type, the cast would throw
        // ClassCastException.
        super(bindingComponent, root
            , (StatusBaseBinding) bindings[3]
            , (Group) bindings[12]
            , (ImageView) bindings[14]
            , (View) bindings[2]
            , (TextView) bindings[20]
            , (TextBaseBinding) bindings[10]
            , (TextView) bindings[19]
            , (SubtitleBaseBinding) bindings[8]
            , (TextView) bindings[18]
            , (TextViewBinding) bindings[9]
            , (CaptionBaseBinding) bindings[6]
            , (SingleTextBinding) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (ValueBaseBinding) bindings[5]
            , (NameBaseBinding) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (WaterMarkBinding) bindings[11]
            );
        TextView taskTitle = (TextView) bindings[13];
        // Each setContainedBinding links an include to this parent, so the include's own rebind
        // requests are routed through this binding.
        androidx.databinding.ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding tipBinding = this.tipBinding;
        if (tipBinding != null) {
            setContainedBinding(tipBinding);
        }
        androidx.databinding.ViewDataBinding progressBinding = this.progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        androidx.databinding.ViewDataBinding statusBinding = this.statusBinding;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        androidx.databinding.ViewDataBinding actionBinding = this.actionBinding;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        androidx.databinding.ViewDataBinding rewardBinding = this.rewardBinding;
        if (rewardBinding != null) {
            setContainedBinding(rewardBinding);
        }
        androidx.databinding.ViewDataBinding detailBinding = this.detailBinding;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        androidx.databinding.ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        androidx.databinding.ViewDataBinding watermarkBinding = this.watermarkBinding;
        if (watermarkBinding != null) {
            setContainedBinding(watermarkBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every include is linked, so the rebind requests triggered by the nine child
        // invalidations reach this parent.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change an include reports while they
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so this binding's update is just these nine calls
        // in this fixed order.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.rewardBinding);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.tipBinding);
        executeBindingsOn(this.watermarkBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns at the first source of pending work: its own bits first, then each include in
        // the same order executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rewardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.statusBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.watermarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the full-refresh bit; it is assigned, not ORed, replacing bits
                // left by earlier field changes, since a full refresh covers them.
                mDirtyFlags = 0x200L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.detailBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.rewardBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.statusBinding.invalidateAll();
        this.tipBinding.invalidateAll();
        this.watermarkBinding.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Example: onFieldChange(4, actionBinding, 0) goes to onChangeActionBinding(0), which ORs
        // in 0x10 and returns true; the same call with fieldId 2 returns false and changes
        // nothing, and ids above 8 fall to the default.
        switch (localFieldId) {
            case 0 :
                {
                    ValueBaseBinding detailBinding = (ValueBaseBinding) object;
                    return onChangeDetailBinding(fieldId);
                }
            case 1 :
                {
                    SingleTextBinding rewardBinding = (SingleTextBinding) object;
                    return onChangeRewardBinding(fieldId);
                }
            case 2 :
                {
                    StatusBaseBinding headerBinding = (StatusBaseBinding) object;
                    return onChangeHeaderBinding(fieldId);
                }
            case 3 :
                {
                    NameBaseBinding footerBinding = (NameBaseBinding) object;
                    return onChangeFooterBinding(fieldId);
                }
            case 4 :
                {
                    CaptionBaseBinding actionBinding = (CaptionBaseBinding) object;
                    return onChangeActionBinding(fieldId);
                }
            case 5 :
                {
                    TextViewBinding statusBinding = (TextViewBinding) object;
                    return onChangeStatusBinding(fieldId);
                }
            case 6 :
                {
                    TextBaseBinding tipBinding = (TextBaseBinding) object;
                    return onChangeTipBinding(fieldId);
                }
            case 7 :
                {
                    WaterMarkBinding watermarkBinding = (WaterMarkBinding) object;
                    return onChangeWatermarkBinding(fieldId);
                }
            case 8 :
                {
                    SubtitleBaseBinding progressBinding = (SubtitleBaseBinding) object;
                    // The progress include is handled inline instead of through a helper but
                    // follows the same rule: only fieldId 0 sets its bit, 0x100.
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default :
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Superclass first, then each include, so all ten bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.rewardBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.tipBinding.setLifecycleOwner(lifecycleOwner);
        this.watermarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Same pattern as the seven helpers below: fieldId 0 ORs in the include's single bit under the
     * lock and returns true, and any other fieldId returns false.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRewardBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWatermarkBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTipBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): detailBinding
        flag 1 (0x2L): rewardBinding
        flag 2 (0x4L): headerBinding
        flag 3 (0x8L): footerBinding
        flag 4 (0x10L): actionBinding
        flag 5 (0x20L): statusBinding
        flag 6 (0x40L): tipBinding
        flag 7 (0x80L): watermarkBinding
        flag 8 (0x100L): progressBinding
        flag 9 (0x200L): null
    flag mapping end*/
}
