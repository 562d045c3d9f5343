/*
 * Holds the outcome of a gift send as one mutable record, covering pricing and currency fields,
 * combo counts, lucky-gift and super-lucky-gift winnings, and per-recipient batch details. Helper
 * methods turn the batch-detail and super-lucky-gift lists into JSON strings, or return null when
 * there is nothing to encode. Other helpers derive flags and display multipliers from the raw
 * integer fields. Equality and hashing are written out by hand over every constructor property, so
 * the two must be kept in step whenever a field is added.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import json.gson.GsonUtils2
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift

/**
 * Properties marked with SerializedName map the snake_case JSON keys. The others use their
 * property names as keys. Only sendResult and sendGiftFrom have no default and must always be
 * given when constructing.
 */
data class GiftResultInfo(
    var coins: Int = 0,
    @SerializedName("display_coins")
    var displayCoins: Int = 0,
    var specie: Int = 0,
    var specieType: Int = 0,
    @SerializedName("record_id")
    var recordId: String = "",
    @SerializedName("wish_gift_remaining")
    var wishGiftRemaining: Int = 0,
    @SerializedName("gift_details")
    var batchGiftDetails: List<BatchGiftDetails>? = null,// 多人礼物信息
    var giftInfo: GiftInfo? = null,// 礼物的详细信息
    var type: String = "",
    var sendResult: String,
    var sendGiftFrom: String,
    var comboId: String? = null,
    var comboCount: Int = 0,// combo礼物连击数
    var singleComboAmount: Int = 0,
    var comboLuckyGift: ComboLuckyGift? = null,// combo盲盒礼物
    var sendGiftType: String? = null,
    var targetUser: UserInfo? = null,// 所送的目标用户
    var senderUid: String? = null,
    @SerializedName("lucky_gift_free_remaining")
    var luckyGiftFreeRemaining: Int = -1,// 赠送盲盒礼物剩余的免费次数
    @SerializedName("lucky_gift_won_detail")
    var luckyGiftDetail: List<LuckyGiftItem>? = null,// 赠送盲盒礼物结果列表
    @SerializedName("lucky_gift_won_mul")
    var totalLuckyGiftWonMul: Int = 0,
    @SerializedName("lucky_gift_won_mul_show")
    val totalLuckyGiftWonMulShow: Int = 0,
    @SerializedName("display_lucky_gift_won_coins")
    var totalDisplayLuckyGiftWonCoins: Int = 0,
    @SerializedName("lucky_gift_won_msg_type")
    var totalLuckyGiftWonMsgType: Int = 0,
    @SerializedName("lucky_gift_type")
    var luckyGiftType: Int = 0, // 1.分享盲盒
    @SerializedName("lucky_gift_won_list")
    var luckyGiftWonList: List<LuckyGiftWon>? = ArrayList(),
    @SerializedName("gift_cnt")
    var giftAmount: Int = 0,// 赠送礼物个数
    @SerializedName("super_lucky_gift_won_data")
    var superLuckyGiftList: List<SuperLuckyGiftItem>? = null,// 赠送超级盲盒礼物结果列表
    @SerializedName("super_lucky_gift_total_won_coins")
    var superLuckyGiftTotalWonCoins: Int = 0,
    @SerializedName("super_lucky_gift_total_won_mul")
    var superLuckyGiftTotalWonMul: Int = 0,// 赠送了所有超级盲盒礼物中奖的总的百分比, 这里的百分比是 200 表示 2倍
    @SerializedName("super_lucky_gift_won_msg_type")
    var superLuckyGiftWonMsgType: Int = 0,
    @SerializedName("need_refresh")
    var needRefresh: Int = 0,
    var giftFrom : String? = null, // 礼物来源
    var giftBagCount: Int = 0, // 背包礼物的剩余数量
    var liveId: String? = null, // 直播房间id
    var selectGiftPosition: Int = -1,
    var errorCode: String? = null,
    @SerializedName("is_advance_give")
    var isAdvanceGive: Int = 0, // 提前送达
) {

    fun getUnitPrice(): Int {
        // Integer division truncates toward zero. For example, specie 250 with singleComboAmount
        // 100 gives 2.
        return specie / singleComboAmount
    }

    fun getBatchGiftDetailsJson(uid: String): String? {
        // The early return means both an absent list and an empty list give null rather than the
        // text of an empty JSON array.
        val currentBatchGiftDetails = batchGiftDetails
        if (currentBatchGiftDetails.isNullOrEmpty()) {
            return null
        }
        return try {
            // Keeps only the entries addressed to the given uid. When no entry matches, the method
            // returns null, the same as when there is no list at all.
            val targetUserList2 = batchGiftDetails?.filter { it.toUid == uid }
            if (targetUserList2.isNullOrEmpty()) {
                return null
            }
            // Serialises just the filtered entries, so the caller gets the details for that one
            // recipient and not the whole batch.
            val json = GsonUtils2.toJson2(targetUserList2)
            Logger2.logDebug("tBatchGiftDetailsJsonge".substring(21, 23) + "tBatchGiftDetailsJsonge".substring(0, 21), json)
            json
        } catch (e: Exception) {
            // Any serialisation exception is printed and turned into a null result, so callers see
            // the same outcome as for an empty list.
            e.printStackTrace()
            null
        }
    }

    fun getOwnerSpecie(): Int {
        // Reads the first batch entry as the owner's value. When the list itself is null, the
        // result falls back to 0.
        return batchGiftDetails?.get(0)?.specie ?: 0
    }
    fun getOwnerSpecieType(): Int {
        // Unlike getOwnerSpecie, a null list gives 1 here rather than 0.
        return batchGiftDetails?.get(0)?.specieType ?: 1
    }

    /**
     * 是否新金币类型
     */

    fun isNewSpecieType(): Boolean {
        // Type values 0 and 1 both count as the older kind. Only 2 and above return true.
        return specieType > 1
    }

    fun getSuperLuckyGiftListJson(): String? {
        val currentSuperLuckyGiftList = superLuckyGiftList
        if (currentSuperLuckyGiftList.isNullOrEmpty()) {
            return null
        }
        return try {
            // Encodes the whole super-lucky-gift list. A null or empty list already returned null
            // above.
            val json = GsonUtils2.toJson2(superLuckyGiftList)
            Logger2.logDebug("tSuperLuckyGiftListJsonge".substring(23, 25) + "tSuperLuckyGiftListJsonge".substring(0, 23), json)
            json
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isShareLuckyGift(): Boolean {
        // Any other luckyGiftType value, including the default 0, returns false.
        return luckyGiftType == 1
    }

    fun getTargetUserListJson(): String? {
        val currentBatchGiftDetails = batchGiftDetails
        if (currentBatchGiftDetails.isNullOrEmpty()) {
            return null
        }
        return try {
            // Unlike getBatchGiftDetailsJson, this encodes every batch entry with no uid filter.
            val json = GsonUtils2.toJson2(batchGiftDetails)
            Logger2.logDebug("tTargetUserListJsonge".substring(19, 21) + "tTargetUserListJsonge".substring(0, 19), json)
            json
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isSendAllMic(): Boolean {
        // True only with two or more batch entries. A null list or a single entry both give false.
        return (batchGiftDetails?.size ?: 0) > 1
    }

    // A null giftFrom never matches, so it returns false.
    fun isFromBag(): Boolean = giftFrom == ""

    override fun hashCode(): Int {
        // Folds each constructor property in declaration order as hc = 31 * hc + fieldHash, using
        // 0 for null references. Int overflow simply wraps. It must cover the same fields as
        // equals, so that equal objects hash alike.
        var hc = coins
        hc = 31 * hc + displayCoins
        hc = 31 * hc + specie
        hc = 31 * hc + specieType
        hc = 31 * hc + recordId.hashCode()
        hc = 31 * hc + wishGiftRemaining
        hc = 31 * hc + (batchGiftDetails?.hashCode() ?: 0)
        hc = 31 * hc + (giftInfo?.hashCode() ?: 0)
        hc = 31 * hc + type.hashCode()
        hc = 31 * hc + sendResult.hashCode()
        hc = 31 * hc + sendGiftFrom.hashCode()
        hc = 31 * hc + (comboId?.hashCode() ?: 0)
        hc = 31 * hc + comboCount
        hc = 31 * hc + singleComboAmount
        hc = 31 * hc + (comboLuckyGift?.hashCode() ?: 0)
        hc = 31 * hc + (sendGiftType?.hashCode() ?: 0)
        hc = 31 * hc + (targetUser?.hashCode() ?: 0)
        hc = 31 * hc + (senderUid?.hashCode() ?: 0)
        hc = 31 * hc + luckyGiftFreeRemaining
        hc = 31 * hc + (luckyGiftDetail?.hashCode() ?: 0)
        hc = 31 * hc + totalLuckyGiftWonMul
        hc = 31 * hc + totalLuckyGiftWonMulShow
        hc = 31 * hc + totalDisplayLuckyGiftWonCoins
        hc = 31 * hc + totalLuckyGiftWonMsgType
        hc = 31 * hc + luckyGiftType
        hc = 31 * hc + (luckyGiftWonList?.hashCode() ?: 0)
        hc = 31 * hc + giftAmount
        hc = 31 * hc + (superLuckyGiftList?.hashCode() ?: 0)
        hc = 31 * hc + superLuckyGiftTotalWonCoins
        hc = 31 * hc + superLuckyGiftTotalWonMul
        hc = 31 * hc + superLuckyGiftWonMsgType
        hc = 31 * hc + needRefresh
        hc = 31 * hc + (giftFrom?.hashCode() ?: 0)
        hc = 31 * hc + giftBagCount
        hc = 31 * hc + (liveId?.hashCode() ?: 0)
        hc = 31 * hc + selectGiftPosition
        hc = 31 * hc + (errorCode?.hashCode() ?: 0)
        hc = 31 * hc + isAdvanceGive
        return hc
    }

    // Compares every constructor property with ==, which is structural equality for strings, lists
    // and nested objects. The non-short-circuit `and` evaluates all comparisons even after a
    // mismatch. The computed properties below are not compared because they derive from compared
    // fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is GiftResultInfo) return false
        val o = other
        var result = coins == o.coins
        result = result and (displayCoins == o.displayCoins)
        result = result and (specie == o.specie)
        result = result and (specieType == o.specieType)
        result = result and (recordId == o.recordId)
        result = result and (wishGiftRemaining == o.wishGiftRemaining)
        result = result and (batchGiftDetails == o.batchGiftDetails)
        result = result and (giftInfo == o.giftInfo)
        result = result and (type == o.type)
        result = result and (sendResult == o.sendResult)
        result = result and (sendGiftFrom == o.sendGiftFrom)
        result = result and (comboId == o.comboId)
        result = result and (comboCount == o.comboCount)
        result = result and (singleComboAmount == o.singleComboAmount)
        result = result and (comboLuckyGift == o.comboLuckyGift)
        result = result and (sendGiftType == o.sendGiftType)
        result = result and (targetUser == o.targetUser)
        result = result and (senderUid == o.senderUid)
        result = result and (luckyGiftFreeRemaining == o.luckyGiftFreeRemaining)
        result = result and (luckyGiftDetail == o.luckyGiftDetail)
        result = result and (totalLuckyGiftWonMul == o.totalLuckyGiftWonMul)
        result = result and (totalLuckyGiftWonMulShow == o.totalLuckyGiftWonMulShow)
        result = result and (totalDisplayLuckyGiftWonCoins == o.totalDisplayLuckyGiftWonCoins)
        result = result and (totalLuckyGiftWonMsgType == o.totalLuckyGiftWonMsgType)
        result = result and (luckyGiftType == o.luckyGiftType)
        result = result and (luckyGiftWonList == o.luckyGiftWonList)
        result = result and (giftAmount == o.giftAmount)
        result = result and (superLuckyGiftList == o.superLuckyGiftList)
        result = result and (superLuckyGiftTotalWonCoins == o.superLuckyGiftTotalWonCoins)
        result = result and (superLuckyGiftTotalWonMul == o.superLuckyGiftTotalWonMul)
        result = result and (superLuckyGiftWonMsgType == o.superLuckyGiftWonMsgType)
        result = result and (needRefresh == o.needRefresh)
        result = result and (giftFrom == o.giftFrom)
        result = result and (giftBagCount == o.giftBagCount)
        result = result and (liveId == o.liveId)
        result = result and (selectGiftPosition == o.selectGiftPosition)
        result = result and (errorCode == o.errorCode)
        result = result and (isAdvanceGive == o.isAdvanceGive)
        return result
    }

    // Scales the raw show multiplier down by 10000. For example, 25000 becomes 2.5 and 10000
    // becomes 1.0.
    val realTotalLuckyGiftWonMulShow: Float
        get() = totalLuckyGiftWonMulShow.toFloat() / 10000F

    // Scales by 100 as the field comment describes. For example, 250 becomes 2.5; float division
    // keeps the fraction that integer division would drop.
    val superLuckyGiftTotalWonMulDisplay: Float
        get() = (superLuckyGiftTotalWonMul / 100F)
}
