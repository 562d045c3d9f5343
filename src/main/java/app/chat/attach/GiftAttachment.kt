/*
 * Carries the data of one gift event in a chat message: sender id and nickname, win counts and
 * coins, gift image, a private flag, a combo id, a level and a user type. State enters through
 * readFromJson, which copies values out of a ParamMap, or through setGiftData, which sets every
 * field directly. toJsonObject writes the same fields back under the same decoded keys, so the two
 * JSON methods must stay in step. Public properties have private setters, so only these two
 * methods change them.
 */
package app.chat.attach

import convert.asFloat
import json.ParamMap
import strings.StringDecoder

class GiftAttachment : BaseAttachment(9) {

    var userId: String? = null
        private set

    var nickName: String? = null
        private set

    private var wonTimes: Int = 0

    private var wonTimesShow: Float = 0f

    var wonCoins: Int = 0
        private set

    /**
     * 礼物图片
     */
    var giftUrl: String? = StringDecoder.decode("")
        private set

    var isPrivate = true
        private set

    /**
     * 连送礼物id
     */
    private var comboId: String? = StringDecoder.decode("")


    /**
     * 等级
     */
    var cashLevel: Int = 0
        private set

    /**
     * 用户类型
     */
    private var uType: String? = StringDecoder.decode("")


    /**
     * A null map leaves every field as it was. Otherwise each field is overwritten, so a key
     * missing from the map replaces the current value with whatever the ParamMap getter returns
     * for it.
     */
    override fun readFromJson(value: ParamMap?) {
        value?.let {
            userId = it.getString(StringDecoder.decode("er_idus"))
            nickName = it.getString(StringDecoder.decode("er_nicknameus"))
            wonTimes = it.getInt(StringDecoder.decode("n_timeswo"))
            // The raw value is converted with asFloat, and when that conversion yields null the
            // field falls back to 0f.
            wonTimesShow = it.get(StringDecoder.decode("n_times_showwo")).asFloat() ?: 0f
            wonCoins = it.getInt(StringDecoder.decode("n_coinswo"))
            giftUrl = it.getString(StringDecoder.decode("ft_urlgi"))
            isPrivate = it.getBoolean(StringDecoder.decode("_privateis"))
            comboId = it.getString(StringDecoder.decode("mbo_idco"))
            cashLevel = it.getInt(StringDecoder.decode("sh_levelca"))
            uType = it.getString(StringDecoder.decode("typeu_"))
        }

    }

    override fun getSummary(): String {
        // the summary text is kept as a rotated literal and put back together here
        val i = 9 - 2 % 9
        val s = "ckyGiftlu".substring(0, i)
        return "ckyGiftlu".substring(i, 9) + s
    }

    /**
     * Builds a fresh ParamMap on each call with the same ten keys readFromJson reads, so feeding
     * the result back into readFromJson restores every field. Renaming a key in one method but not
     * the other breaks that round trip.
     */
    override fun toJsonObject(): ParamMap {
        val value = ParamMap()
        value[StringDecoder.decode("er_idus")] = userId
        value[StringDecoder.decode("er_nicknameus")] = nickName
        value[StringDecoder.decode("n_timeswo")] = wonTimes
        value[StringDecoder.decode("n_times_showwo")] = wonTimesShow
        value[StringDecoder.decode("n_coinswo")] = wonCoins
        value[StringDecoder.decode("ft_urlgi")] = giftUrl
        value[StringDecoder.decode("_privateis")] = isPrivate
        value[StringDecoder.decode("mbo_idco")] = comboId
        value[StringDecoder.decode("sh_levelca")] = cashLevel
        value[StringDecoder.decode("typeu_")] = uType
        return value
    }

    /**
     * This is an exact, case-sensitive match, and a null uType gives false.
     */
    fun isUserType(): Boolean = this.uType == "user"

    /**
     * Overwrites all ten fields at once, including the private ones that have no other setter,
     * with no checks on the values.
     */
    fun setGiftData(
        userId: String?,
        nickName: String?,
        wonTimes: Int,
        wonTimesShow: Float,
        wonCoins: Int,
        giftUrl: String?,
        isPrivate: Boolean,
        comboId: String?,
        cashLevel: Int,
        uType: String?
    ) {
        this.userId = userId
        this.nickName = nickName
        this.wonTimes = wonTimes
        this.wonTimesShow = wonTimesShow
        this.wonCoins = wonCoins
        this.giftUrl = giftUrl
        this.isPrivate = isPrivate
        this.comboId = comboId
        this.cashLevel = cashLevel
        this.uType = uType
    }

    /**
     * Each label is decoded at run time and appended before its value, and the text ends with a
     * closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ckyGiftAttachment(userId=Lu"))
        builder.append(userId)
        builder.append(StringDecoder.decode("nickName=, "))
        builder.append(nickName)
        builder.append(StringDecoder.decode("wonTimes=, "))
        builder.append(wonTimes)
        builder.append(StringDecoder.decode("wonTimesShow=, "))
        builder.append(wonTimesShow)
        builder.append(StringDecoder.decode("wonCoins=, "))
        builder.append(wonCoins)
        builder.append(StringDecoder.decode("giftUrl=, "))
        builder.append(giftUrl)
        builder.append(StringDecoder.decode("isPrivate=, "))
        builder.append(isPrivate)
        builder.append(StringDecoder.decode("comboId=, "))
        builder.append(comboId)
        builder.append(StringDecoder.decode("uType=, "))
        builder.append(uType)
        builder.append(')')
        return builder.toString()
    }


    companion object {
        private const val CASH_LEVEL = "cash_level"
        private const val COMBO_ID = "combo_id"
        private const val GIFT_URL = "gift_url"
        private const val IS_PRIVATE = "is_private"
        private const val USER_ID = "user_id"
        private const val USER_NICKNAME = "user_nickname"
        private const val USER_TYPE = "u_type"
        private const val WON_COINS = "won_coins"
        private const val WON_TIMES = "won_times"
        private const val WON_TIMES_SHOW = "won_times_show"
    }
}
