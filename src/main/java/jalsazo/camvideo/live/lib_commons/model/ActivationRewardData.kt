/*
 * Holds the activation-reward pop-up payload that Gson parses, with derived properties that turn
 * nulls into 0 or false and a lookup that maps popType to one of three stored texts.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class ActivationRewardData(

    @SerializedName("pop_type")
    var popType: Int?, //弹窗类型

    @SerializedName("pop_status")
    var popStatus: Int?, // 弹窗状态 1，倒计时

    @SerializedName("pop_coins")
    var popCoins: Int?, // 弹窗金币

    @SerializedName("time_remaining")
    var timeRemaining: Int?, // 倒计时时间

    @SerializedName("is_show")
    var isShow: Int?  //是否显示 0 ,1
) {
    /**
     * popType 1 picks the first stored text, 2 the second, and any other value, including null,
     * the third; the chosen text is rotated before it is returned.
     */
    fun getUserType(): String {
        val stringArray = arrayOf(
            "w_paidne",
            "isralles_paidun",
            "lent_paidsi"
        )
        return when(popType) {
            1-> stringArray[0]
            2-> stringArray[1]
            else-> stringArray[2]
        }.let {
            // rotate the stored text by its length minus two characters
            val split = it.length - 2 % it.length
            // Because % binds tighter than -, split is length minus (2 mod length). For length 3
            // or more that is length-2, which moves the last two characters to the front
            // ("abcdefgh" gives split 6 and "ghabcdef"). For length 1 or 2, split equals the
            // length and the text is returned unchanged.
            it.substring(split, it.length) + it.substring(0, split)
        }

    }

    //是否是金币
    val isCoinsValid: Boolean
        get() = (popCoins ?: 0) > 0
    /**
     * A null coin count reads as 0, which matches isCoinsValid being true only for a positive
     * count.
     */
    val coinsValid: Int
        get() = (popCoins ?: 0)
    val timeRemainingValid: Int
        get() = (timeRemaining ?: 0)

    /**
     * Only status 1 counts as a countdown and only isShow 1 shows the dialog; null and any other
     * value mean false.
     */
    val isCountdownStatus: Boolean
        get() = popStatus == 1
    val isShowDialog: Boolean
        get() = isShow == 1
}
