package jalsazo.camvideo.live.lib_commons.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class DynamicLayoutBean(val userInfo: UserInfo) : MultiItemEntity {
    companion object{
        const val GRID_TYPE = 0 //any other content count
        const val SINGLE_TYPE = 1 //one content item
        const val DOUBLE_TYPE = 2 //two or four content items
        const val THIRD_TYPE = 3 //three content items
    }

    override fun getItemType(): Int {
        val dynamicInfo = userInfo.dynamicInfo
        // Size is null when dynamicInfo or its list is null, which falls through to GRID_TYPE.
        val size = dynamicInfo?.contentDataList?.size
        // Zero items and five or more items also use GRID_TYPE.
        return if (size == 1) SINGLE_TYPE else if(size == 2 || size == 4) DOUBLE_TYPE else if(size == 3) THIRD_TYPE else GRID_TYPE
    }
}
