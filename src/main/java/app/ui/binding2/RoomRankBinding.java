/*
 * Binds one ranked row: a rank number coloured by place, an income text, and an included user
 * layout whose binding receives the same data. An IncomeProfile (id 10), an Integer rank (id 22)
 * and a RoomUserBinding (id 1) each set their own dirty bit. executeBindings takes the bits,
 * updates only the views tied to set bits and then runs the included binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import audience.view.RoomUserBinding;
import basebinding.RankItemBinding;
import app.live.model2.IncomeProfile;
import app.config13.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class RoomRankBinding extends RankItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long mDirtyFlags = -1L;

    static {
        // Four bound views: the ConstraintLayout root at index 0, the rank text at 1, the income
        // text at 2 and one included layout at slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include tag is stored rotated and put back in order here.
        String[] ss = new String[1];
        String s = "tract_include_item_room_contribution_rank_1628511694ex".substring(0, 52);
        ss[0] = "tract_include_item_room_contribution_rank_1628511694ex".substring(52, 54).concat(s);
        includedLayouts.setIncludes(0, ss, new int[]{3}, new int[]{R.layout.oiv});
    }

    public RoomRankBinding(@NonNull View rootView,
                           DataBindingComponent component
    ) {
        this(rootView, component, mapBindings(component, rootView, 4, includedLayouts, null));
    }

    private RoomRankBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (TextView) bindings[2], (TextView) bindings[1], (UserItemBindingBase) bindings[3]);
        incenticText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rankingText.setTag(null);
        ViewDataBinding defBinding = this.defView;
        if (defBinding != null) {
            setContainedBinding(defBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        IncomeProfile extra = infoBinding;
        Integer rank = binding;
        RoomUserBinding contribution = titleBinding;
        // Each mask pairs a variable bit with the invalidateAll bit 0x10: 0x12 for the profile,
        // 0x14 for the rank and 0x18 for the RoomUserBinding.
        long l = 0x12L & dirtyFlags;
        String incentiveText = null;
        String rankingNumberText = null;
        if (l != 0L) {
            if (extra != null) {
                incentiveText = extra.getIncomeText();
            }
        }
        long l1 = 0x14L & dirtyFlags;
        if (l1 != 0L) {
            // safeUnbox turns a null rank into 0, so the text reads "0".
            rankingNumberText = String.valueOf(ViewDataBinding.safeUnbox(rank));
        }
        long l2 = dirtyFlags & 0x18L;
        if (l != 0L) {
            TextViewBindingAdapter.setText(this.incenticText, incentiveText);
            this.defView.setRoomMember(extra);
        }
        if (l1 != 0L) {
            // Rank 1 picks ctg, 2 picks cpw, 3 picks cth, and anything else, null included, picks
            // csa. Each null check comes first, so the Integer is never unboxed while null.
            // Example: rank 2 makes rank != 1 true and rank != 2 false, giving cpw.
            int topThreeColor = ResourceUtils.getAttrValue(
                    rank == null || rank != 1 ?
                            (rank == null || rank != 2 ?
                                    (rank == null || rank != 3 ?
                                            R.color.csa
                                            : R.color.cth)
                                    : R.color.cpw)
                            : R.color.ctg);
            this.rankingText.setTextColor(topThreeColor);
            TextViewBindingAdapter.setText(this.rankingText, rankingNumberText);
            // The included binding gets the raw Integer, null included, not the unboxed value.
            this.defView.setCount(rank);
        }
        if (l2 != 0L) {
            this.defView.setCallback(contribution);
        }
        // Runs after its variables were set above, so the included layout shows this pass's
        // values.
        executeBindingsOn(this.defView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work also counts when only the included binding is dirty.
        if (defView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, and 0x10 lies in all three masks, so a full pass redoes every
            // view.
            mDirtyFlags = 0x10L;
        }
        defView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 stores the profile inline with bit 0x2, ids 22 and 1 use the setters, and anything
        // else returns false.
        if (10 == variableId) {
            infoBinding = (IncomeProfile) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (22 == variableId) {
            setRank((Integer) variable);
        } else if (1 == variableId) {
            setContribution((RoomUserBinding) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 marks bit 0x1 and reports a change.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defView.setLifecycleOwner(lifecycleOwner);
    }

    public final void setContribution(@Nullable RoomUserBinding contribution) {
        this.titleBinding = contribution;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 0x4 redraws only the rank text, its colour and the included binding's count.
     */
    public final void setRank(@Nullable Integer rank) {
        this.binding = rank;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
