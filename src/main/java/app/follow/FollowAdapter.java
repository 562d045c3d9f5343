/*
 * Data-binding adapter for a follow list in which each item's type decides its layout and bound
 * variables. getItemViewType returns FollowItemInfo.getType, or 0 when there is no list or no item
 * at that index. getLayoutId and bindVariables then pick a layout and binding variables by an int
 * code.
 */
package app.follow;

import androidx.databinding.ViewDataBinding;

import app.base3.BindingListAdapter;
import app.config13.ResourceUtils;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.followtab.FollowItemInfo;
import kotlin.collections.CollectionsKt;

public final class FollowAdapter extends BindingListAdapter<FollowItemInfo> {

    /**
     * Mipmap resource held on the adapter instance that bindVariables passes to the binding as
     * variable 1.
     */
    public final int placeholderRes = R.mipmap.lpk;

    public FollowAdapter() {
        super(null);
    }

    @Override
    public final int getLayoutId(int position) {
        // Codes 1, 4 and 5 have their own layouts; 0, 2 and every other value use l4f.
        if (position == 0) {
            return R.layout.l4f;
        } else if (position == 1) {
            return R.layout.l8a;
        } else if (position == 4) {
            return R.layout.l3y;
        } else if (position != 5) {
            return R.layout.l4f;
        }
        return R.layout.l4e;
    }

    @Override
    public final void bindVariables(int position, ViewDataBinding binding, FollowItemInfo o) {
        FollowItemInfo followItemInfo = o;
        // Codes 0 and 2 bind the adapter, the item type and its user info. Code 4 binds only a
        // resource string. All other codes bind nothing.
        if (position == 0 || position == 2) {
            binding.setVariable(1, this);
            binding.setVariable(11, followItemInfo.getType());
            binding.setVariable(10, followItemInfo.getUserInfo());
        } else if (position == 4) {
            binding.setVariable(10, ResourceUtils.getString3(R.string.s6j));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        FollowItemInfo followItemInfo;
        List<? extends FollowItemInfo> list = getItems();
        // getOrNull returns null for an index outside the list, so a null list or a missing item
        // falls back to code 0.
        if (list != null && (followItemInfo = (FollowItemInfo) CollectionsKt.getOrNull(list, position)) != null) {
            return followItemInfo.getType();
        }
        return 0;
    }
}
