/*
 * Holds a recharge promotion that Gson maps from snake_case JSON keys, along with companion
 * constants for its act type and UI values; each field defaults to 0, which matches none of the
 * constants.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * @Description: 充值活动
 */
class RechargeAct(
    @SerializedName("act_type") var actType: Int = 0, // 充值活动类型 1.单次充值活动 2.每日首次充值
    @SerializedName("recharge_act_cd") var rechargeActCd: Int = 0,// 充值活动有效时长（s）
    @SerializedName("recharge_act_pw") var rechargeActPw: Int = 0, // 充值活动显示价格档位
    // 1.不展示折扣 2：展示折扣
    @SerializedName("recharge_act_ui") var rechargeActUi: Int = 0
) {
    companion object {
        /**
         * 当前充值活动类型 1.单次充值活动 2.每日首次充值
         */
        const val RECHARGE_TYPE_ONCE = 1
        const val RECHARGE_TYPE_COMM = 2
        /**
         * Value 5 is an act type beyond the two listed in the actType comment.
         */
        const val RECHARGE_TYPE_MONDAY = 5

        /**
         * 展示UI类型：1.不展示折扣,取默认样式 2：展示折扣
         */
        const val RECHARGE_UI_DEFAULT = 1
        const val RECHARGE_UI_DISCOUNT = 2
        const val RECHARGE_UI_SPLIT = 3
    }

}
