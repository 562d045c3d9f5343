package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

/**
 * Binding for a card layout with one included child; it keeps no variables of its own and only
 * forwards invalidation, dirty checks and execution to the include.
 */
public final class VipCardRewardBinding extends BaseVipCardBinding {

    public static final androidx.databinding.iN_2.aA_2 INCLUDES = new androidx.databinding.iN_2.aA_2(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        int split = 46 - 2 % 46;
        String head = "tract_include_item_vip_card_reward_157176999ex".substring(0, split);
        layouts[0] = "tract_include_item_vip_card_reward_157176999ex".substring(split, 46).concat(head);
        INCLUDES.g(0, new int[]{1}, new int[]{R.layout.opg}, layouts);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kyb, 2);
    }

    public long mDirtyFlags;


    public VipCardRewardBinding(Object dataBindingComponent, View root, ConstraintLayout cardContainer,
            ImageView cardImage,
            TextLabelBinding13 cardInclude) {
        super(dataBindingComponent, root, cardContainer, cardImage, cardInclude);
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set only when the include reports a change.
            mDirtyFlags = 2L;
        }

        // The include is invalidated first so its own flags are set before this binding schedules
        // a rebind.
        cardInclude.gO();

        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // Pending work here or in the include both count, so an include with unapplied changes
            // keeps this binding dirty.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (cardInclude.bw()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the include, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        TextLabelBinding13 cardItem = (TextLabelBinding13) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        cardInclude.lA(lifecycleOwner);
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every variable id is accepted and ignored, since this layout declares no variables.
        return true;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // The include is executed even when nothing here changed, so its own pending updates are
        // applied.
        cardInclude.d1();
    }
}
