/*
 * Fills in the item-click, child-click and item long-click callbacks inherited from
 * SimpleClickListener with empty bodies, so a subclass only adds the child long-press handling it
 * needs.
 */
package com.netease.nim.base.common.recyclerview.listener;

import android.view.View;

import com.netease.nim.base.common.recyclerview.adapter.IRecyclerView;

/**
 * 长按布局内的子控件回调
 */
public abstract class OnItemChildLongClickListener<T extends IRecyclerView> extends SimpleClickListener<T> {
    /**
     * Taps and long-presses on the whole item, and taps on its children, are deliberately ignored
     * here.
     */
    @Override
    public void onItemClick(T adapter, View childView, int position) {

    }

    @Override
    public void onItemChildClick(T adapter, View childView, int position) {

    }

    @Override
    public void onItemLongClick(T adapter, View childView, int position) {

    }
}
