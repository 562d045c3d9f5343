/*
 * Binds a VIP card reward layout whose only data is an included text-label layout. It forwards
 * invalidation, pending checks and lifecycle owners to that include and runs the include's
 * bindings in executeBindings. Its constructor passes the root, image and include straight to
 * BaseVipCardBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class VipCardRewardBinding extends BaseVipCardBinding {

    /**
     * Three view slots: the root, the include at 1, and slot 2 for the view with id kyb.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        int split = 46 - 2 % 46;
        String head = "tract_include_item_vip_card_reward_157176999ex".substring(0, split);
        layouts[0] = "tract_include_item_vip_card_reward_157176999ex".substring(split, 46).concat(head);
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.opg});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kyb, 2);
    }

    /**
     * Bits: 1 include field change, 2 full invalidation.
     */
    public long mDirtyFlags;


    public VipCardRewardBinding(Object dataBindingComponent, View root, ConstraintLayout cardContainer,
            ImageView cardImage,
            TextLabelBinding13 cardInclude) {
        super(dataBindingComponent, root, cardContainer, cardImage, cardInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full rebind also refreshes the label row.
        cardInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (cardInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the card include, is observed, and only its field id 0 sets bit 1.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardInclude.setLifecycleOwner(lifecycleOwner);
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

        // No view of this binding is updated; only the include's pending bindings run.
        executeBindingsOn(cardInclude);
    }
}
