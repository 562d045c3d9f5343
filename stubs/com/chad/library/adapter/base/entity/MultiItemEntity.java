// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity),
// which no registry serves at this API: an item of a multi-type list names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
