/*
 * Binds a VIP card list layout with two included layouts, a card include and a reward include,
 * plus three TextViews found by id. The class binds no data itself: it forwards invalidation,
 * pending checks and lifecycle owners to both includes and records their field changes as dirty
 * bits. In executeBindings it clears its flags and runs the reward include first, then the card
 * include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class VipCardListBinding extends VipCardsBinding {

    /**
     * Six view slots: 0 root, 1 reward include, 2 card include, 3 to 5 the TextViews mapped by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[2];
        // include tags: the last two characters are moved to the front
        int split = 40 - 2 % 40;
        String head = "tract_include_item_vip_card_1705495766ex".substring(0, split);
        layouts[0] = "tract_include_item_vip_card_1705495766ex".substring(split, 40).concat(head);
        int split1 = 39 - 2 % 39;
        String head1 = "tract_include_item_vip_card_812338622ex".substring(0, split1);
        layouts[1] = "tract_include_item_vip_card_812338622ex".substring(split1, 39).concat(head1);
        // Slot 1 pairs with layouts[0] and R.layout.opa, and slot 2 with layouts[1] and
        // R.layout.opb, matching by array position.
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.opa, R.layout.opb});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icd, 3);
        VIEW_IDS.put(R.id.igq, 4);
        VIEW_IDS.put(R.id.il4, 5);
    }

    /**
     * Bits: 1 card include change, 2 reward include change, 4 full invalidation.
     */
    public long mDirtyFlags = -1L;


    public VipCardListBinding(View root,
            androidx.databinding.DataBindingComponent component) {
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    private VipCardListBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        // The super constructor receives the card include from slot 2 first and the reward include
        // from slot 1 last.
        super(component, root, (TextRowBinding3) views[2], (TextView) views[3], (TextView) views[4],
                (TextView) views[5], (ViewRowBinding3) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        androidx.databinding.ViewDataBinding cardInclude = this.vipCardInclude;
        if (cardInclude != null) {
            setContainedBinding(cardInclude);
        }
        androidx.databinding.ViewDataBinding reward = this.rewardInclude;
        if (reward != null) {
            setContainedBinding(reward);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        rewardInclude.invalidateAll();

        vipCardInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (rewardInclude.hasPendingBindings()) {
            return true;
        }

        if (vipCardInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card include and 1 the reward include; each reacts only to field id
        // 0, and any other local field returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            ViewRowBinding3 reward = (ViewRowBinding3) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        TextRowBinding3 cardInclude = (TextRowBinding3) object;
        // Card-include changes go through onChangeVipCardInclude, which sets bit 1.
        return onChangeVipCardInclude(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardInclude.setLifecycleOwner(lifecycleOwner);
        vipCardInclude.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeVipCardInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // The reward include runs before the card include, the same order that invalidateAll and
        // setLifecycleOwner use.
        executeBindingsOn(rewardInclude);

        executeBindingsOn(vipCardInclude);
    }
}
