/*
 * Describes one bag tab: an icon resource id, a label resource id and a type key. The companion's
 * string constants are the type keys. The first four match the item_type values listed on
 * BagPropertyItem.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

/**
 * 背包tab数据
 */
data class BagTabItem(
    val tabIconId: Int,
    val tabStrId: Int,
    val type: String,
) {

    /**
     * The recharge coupon key is the only one with a bag_ prefix. It is not among the item_type
     * values listed on BagPropertyItem.
     */
    companion object {
        /**
         * 头像框
         */
        const val BAG_TYPE_AVATAR_FRAME = "avatar_frame"

        /**
         * 个人介绍气泡
         */
        const val BAG_TYPE_PROFILE_FRAME = "profile_frame"

        /**
         * 公屏聊天气泡
         */
        const val BAG_TYPE_CHAT_FRAME = "chat_frame"

        /**
         * 房间背景（装修）
         */
        const val BAG_TYPE_ROOM_BACKGROUND = "room_background"

        /**
         * 入场横幅“ entry_banner
         */
        const val BAG_TYPE_ENTRY_BANNER = "entry_banner"

        /**
         * 入场座驾“ entry_car
         */
        const val BAG_TYPE_ENTRY_CAR = "entry_car"

        /**
         * 充值码
         */
        const val BAG_TYPE_RECHARGE_COUPON = "bag_recharge_coupon"
    }
}
