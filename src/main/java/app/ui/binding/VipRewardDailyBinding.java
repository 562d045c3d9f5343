/*
 * Binds a daily reward layout whose only data comes from an included plain-row layout. It forwards
 * invalidation, pending checks and lifecycle owners to that include, and in executeBindings clears
 * its own flags and runs the include's bindings. The constructor passes its views straight to
 * VipRewardBaseBinding2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class VipRewardDailyBinding extends VipRewardBaseBinding2 {

    /**
     * Four view slots: the root, the include at 1, and slots 2 and 3 for the views with ids kyb
     * and i_u.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        int split = 47 - 2 % 47;
        String head = "tract_include_item_vip_reward_daily_957847836ex".substring(0, split);
        layouts[0] = "tract_include_item_vip_reward_daily_957847836ex".substring(split, 47).concat(head);
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.ope});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kyb, 2);
        VIEW_IDS.put(R.id.i_u, 3);
    }

    /**
     * Bits: 1 include field change, 2 full invalidation.
     */
    public long mDirtyFlags;

    public VipRewardDailyBinding(Object dataBindingComponent, View root, ConstraintLayout rewardRoot,
            ImageView rewardImage,
            TextView rewardLabel,
            PlainRowBinding rewardView) {
        super(dataBindingComponent, root, rewardRoot, rewardImage, rewardLabel, rewardView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full rebind also refreshes the plain row.
        rewardView.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (rewardView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the plain-row include, is observed, and only its field id 0 sets bit
        // 1.
        if (localFieldId != 0) {
            return false;
        }
        PlainRowBinding viewData = (PlainRowBinding) object;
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
        rewardView.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(rewardView);
    }
}
