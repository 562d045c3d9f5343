// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseMultiItemQuickAdapter),
// which no registry serves at this API: a BaseQuickAdapter whose rows take their layout from their
// item's type (MultiItemEntity.getItemType), each type's layout registered with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Public, as the app's code registers row types from outside the adapter. */
    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : super.getDefItemViewType(position);
    }

    /** A type without a registered layout inflates the adapter's own layout. */
    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, mLayoutResId);
    }
}
