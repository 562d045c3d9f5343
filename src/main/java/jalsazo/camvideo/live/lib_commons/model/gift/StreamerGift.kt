/*
 * Holds one gift event shown in a live room: who sent it, who got it, its combo counters and any
 * lucky or super lucky gift results. The helper methods turn these fields into values for display,
 * such as how many animations to play, lucky multipliers as floats, whether the current user won a
 * super lucky gift, and which avatar to show. Only setSenderAvatar changes state: it fills
 * realAvatar. equals and hashCode are written out by hand over every constructor property, and
 * toString builds its text through a chain of appender helpers.
 */
package jalsazo.camvideo.live.lib_commons.model.gift

import closing.CollectionAppender
import combo.ComboLogger
import common.BaseContainerBinding
import app.config13.Logger2 as Logger
import decoder.StringDecoder
import flags.BooleanAppender
import app.reward.ListAppender
import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.LuckyGiftWon
import jalsazo.camvideo.live.lib_commons.model.SuperLuckyGiftItem
import numbers.NullableIntAppender
import pairs.IntPairAppender
import app.flags.StringAppender
import unnamed.appendIntAndDecoded
import app.user3.UserManager

/**
 * Every property is a mutable var with a default, so an empty constructor call gives a usable
 * object. singleComboGiftTotal starts at 1, portraitFrameUrl and portraitFrameType start as empty
 * strings rather than null, and luckyGiftWonList starts as an empty list.
 */
data class StreamerGift(
    var giftInfo: GiftInfo? = null,
    var isSelf: Boolean = false,
    var userAvatar: String? = null,
    var userNickname: String? = null,
    var portraitFrameUrl: String? = "",
    var portraitFrameType: String? = "",
    var senderUid: String? = null,
    var senderGender: String? = null,
    var targetNickname: String? = null,
    var targetUid: String? = null,
    var comboId: String = "",
    var comboTotal: Int = 0,
    var currentCombo: Int = 0,
    var singleComboGiftTotal: Int = 1,
    var isCombing: Boolean = false,
    var index: Int = 0,
    var realAvatar:String?=null,//用来显示头像
    var comboLuckyGift: ComboLuckyGift? = null,
    //是否是直播间全麦赠送 默认false
    var isSendAllMic: Boolean = false,
    //是否是语音派对 默认false
    var isMicRoom:Boolean = false,
    //房间类型 默认-1
    var roomType:Int? = -1,
    var targetUserList: List<BatchGiftDetails>? = null,
    //幸运礼物类型
    var luckyGiftType: Int = 0,
    var luckyGiftWonList: List<LuckyGiftWon>? = arrayListOf(),
    var superLuckyGiftList: List<SuperLuckyGiftItem>? = null,
    var giftAmount: Int = 0,
    var isWinSuperLucky: Boolean = false
) {

    /**
     * Returns true only when luckyGiftType is exactly 1, so the default of 0 gives false.
     */
    fun isShareLuckyGift():Boolean{
        return luckyGiftType == 1
    }

    /**
     * 获取动画个数：不超过17时为礼物数量本身，超过17时每多10个加5
     */
    fun getMagicAnimCount():Int{
        // This local copy hides the property, so the log below must read this.singleComboGiftTotal
        // to get the original count. Counts of 17 or less, including zero and negatives, come back
        // unchanged. Above 17, each full block of 10 past 17 adds 5. For example, 50 gives 33 past
        // 17, which is 3 blocks, so the result is 17 + 15 = 32. A count of 26 has no full block
        // and gives 17, while 27 gives 22.
        var singleComboGiftTotal = this.singleComboGiftTotal
        var tempRemainder = 0
        if(singleComboGiftTotal > 17){
            singleComboGiftTotal -= 17
            tempRemainder = singleComboGiftTotal / 10
            singleComboGiftTotal = 17 + tempRemainder * 5
        }
        // Each call logs the original count, the number of full blocks and the final count, even
        // when no scaling was done.
        val tag = StringDecoder.decode("reamerGiftSt")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("tMagicAnimCount singleComboGiftTotal=ge"))
        IntPairAppender.appendIntPair(builder, this.singleComboGiftTotal, "emainder= r", tempRemainder, "realCount=, ")
        ComboLogger.appendIntAndLog(builder, singleComboGiftTotal, tag)
        return singleComboGiftTotal
    }

    /**
     * 幸运礼物信息
     */
    fun getBigLuckyGiftWonCoins(): Int {
       // Gives 0 when there is no comboLuckyGift.
       return comboLuckyGift?.getBigLuckyGiftWonCoins() ?: 0
    }

    fun getBigLuckyGiftWonMul(): Float {
        // A positive display value is scaled down by 10000, so 25000 becomes 2.5. If the value is
        // zero, negative or missing, the raw multiplier is used instead. With no comboLuckyGift,
        // both paths give 0F.
        val bigLuckyGiftWonMulShow = comboLuckyGift?.getBigLuckyGiftWonMulShow() ?: 0
        return if (bigLuckyGiftWonMulShow > 0){
            bigLuckyGiftWonMulShow / 10000F
        }else{
            comboLuckyGift?.getBigLuckyGiftWonMul()?.toFloat() ?: 0F
        }
    }

    fun getTotalLuckyGiftWonCoins(): Int {
        return comboLuckyGift?.getTotalLuckyGiftWonCoins() ?: 0
    }

    fun getTotalLuckyGiftWonMul(): Float {
        // Uses the same rule as getBigLuckyGiftWonMul, applied to the total values: a positive
        // display value divided by 10000, otherwise the raw total multiplier, otherwise 0F.
        val totalLuckyGiftWonMulShow = comboLuckyGift?.getTotalLuckyGiftWonMulShow() ?: 0
        return if (totalLuckyGiftWonMulShow > 0){
            totalLuckyGiftWonMulShow / 10000F
        }else{
            comboLuckyGift?.getTotalLuckyGiftWonMul()?.toFloat() ?: 0F
        }
    }

    /**
     * 是否是中奖的 超级幸运礼物
     */
    fun isWinningSuperLuckyGift():Boolean{
        // The lookup result, targetUid, isSelf and the whole list are logged before the decision,
        // so every call writes a debug line. The result is true only when a matching item exists
        // and either UserManager.getUid() equals targetUid or this gift is marked isSelf.
        val item = getWinningSuperLuckyGiftData()
        val tag = StringDecoder.decode("reamerGiftSt")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("WinningSuperLuckyGift item=is"))
        builder.append(item)
        builder.append(StringDecoder.decode("argetUid=,t"))
        StringAppender.appendString(builder, targetUid, "sSelf=,i")
        BooleanAppender.appendBoolean(builder, isSelf, "uperLuckyGiftList=,s")
        Logger.d(tag, builder.append(superLuckyGiftList).toString())
        if (item != null && (UserManager.getUid() == targetUid || isSelf)){
            return true
        }
        return false
    }

    /**
     * 获取 中奖的 超级幸运礼物信息
     */
    fun getWinningSuperLuckyGiftData():SuperLuckyGiftItem?{
        // Returns the first item whose targetUid equals this gift's targetUid, so any later
        // duplicates are ignored. The result is null when the list is null or nothing matches.
        val item = superLuckyGiftList?.find {
            it.targetUid == targetUid
        }
        return item
    }

    fun isMaleBySenderUser(): Boolean {
        // The check is case-sensitive: only "M" counts, so "m", any other value or null gives
        // false.
        return senderGender.equals("M", ignoreCase = false)
    }

    fun noRewardByLucky(): Boolean {
        // With no comboLuckyGift there is no reward, so the result is true. Otherwise it is true
        // only when isSmallReward and isBigReward both return false. The comparison with == false
        // keeps the safe calls on this var property valid.
        return if ((null != comboLuckyGift)){
            comboLuckyGift?.isSmallReward() == false && comboLuckyGift?.isBigReward() == false
        }else{
            true
        }
    }

    /**
     * For the user's own gift, userAvatar is copied first. If realAvatar is still null or blank,
     * it is resolved from userAvatar through BaseContainerBinding.resolveAvatar. This covers other
     * senders, and self gifts whose userAvatar is blank. A realAvatar that is already non-blank on
     * someone else's gift is kept as it is.
     */
    fun setSenderAvatar(){
        if (isSelf){
            this.realAvatar = userAvatar
        }
        if(this.realAvatar.isNullOrBlank()){
            this.realAvatar = BaseContainerBinding.resolveAvatar(userAvatar)
        }
    }

    /**
     * Each appender call adds one value and then the label for the next value. The chain ends with
     * appendAndClose, which adds superLuckyGiftList and the closing ')'. Only some of the fields
     * appear in the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("reamerGift(giftId='St"))
        StringAppender.appendString(builder, giftInfo?.giftId, " coins=',")
        NullableIntAppender.appendNullableInt(builder, giftInfo?.coins, "svgaImg=', ")
        StringAppender.appendString(builder, giftInfo?.animationFileUrl, " isSelf=',")
        BooleanAppender.appendBoolean(builder, isSelf, "comboId=', ")
        StringAppender.appendString(builder, comboId, " comboNum=',")
        appendIntAndDecoded(builder, comboTotal, "currentCombo=, ")
        appendIntAndDecoded(builder, currentCombo, "isCombing=, ")
        BooleanAppender.appendBoolean(builder, isCombing, "omboLuckyGift= c")
        builder.append(comboLuckyGift)
        builder.append(StringDecoder.decode("targetUid=  "))
        StringAppender.appendString(builder, targetUid, "ingleComboGiftTotal= s")
        appendIntAndDecoded(builder, singleComboGiftTotal, "argetUserList= t")
        ListAppender.appendList(builder, targetUserList, "superLuckyGiftList=, ")
        return CollectionAppender.appendAndClose(builder, superLuckyGiftList, ')')
    }

    /**
     * Every constructor property is compared in declaration order, and the first difference
     * returns false. Because all properties are vars, changing any of them later changes whether
     * two objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamerGift) return false

        if (giftInfo != other.giftInfo) return false
        if (isSelf != other.isSelf) return false
        if (userAvatar != other.userAvatar) return false
        if (userNickname != other.userNickname) return false
        if (portraitFrameUrl != other.portraitFrameUrl) return false
        if (portraitFrameType != other.portraitFrameType) return false
        if (senderUid != other.senderUid) return false
        if (senderGender != other.senderGender) return false
        if (targetNickname != other.targetNickname) return false
        if (targetUid != other.targetUid) return false
        if (comboId != other.comboId) return false
        if (comboTotal != other.comboTotal) return false
        if (currentCombo != other.currentCombo) return false
        if (singleComboGiftTotal != other.singleComboGiftTotal) return false
        if (isCombing != other.isCombing) return false
        if (index != other.index) return false
        if (realAvatar != other.realAvatar) return false
        if (comboLuckyGift != other.comboLuckyGift) return false
        if (isSendAllMic != other.isSendAllMic) return false
        if (isMicRoom != other.isMicRoom) return false
        if (roomType != other.roomType) return false
        if (targetUserList != other.targetUserList) return false
        if (luckyGiftType != other.luckyGiftType) return false
        if (luckyGiftWonList != other.luckyGiftWonList) return false
        if (superLuckyGiftList != other.superLuckyGiftList) return false
        if (giftAmount != other.giftAmount) return false
        if (isWinSuperLucky != other.isWinSuperLucky) return false

        return true
    }

    /**
     * This hash uses the same properties as equals, each folded in with a factor of 31, and a null
     * counts as 0, so equal objects always hash the same. Changing a property after using the
     * object as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = giftInfo?.hashCode() ?: 0
        result = 31 * result + isSelf.hashCode()
        result = 31 * result + (userAvatar?.hashCode() ?: 0)
        result = 31 * result + (userNickname?.hashCode() ?: 0)
        result = 31 * result + (portraitFrameUrl?.hashCode() ?: 0)
        result = 31 * result + (portraitFrameType?.hashCode() ?: 0)
        result = 31 * result + (senderUid?.hashCode() ?: 0)
        result = 31 * result + (senderGender?.hashCode() ?: 0)
        result = 31 * result + (targetNickname?.hashCode() ?: 0)
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + comboId.hashCode()
        result = 31 * result + comboTotal
        result = 31 * result + currentCombo
        result = 31 * result + singleComboGiftTotal
        result = 31 * result + isCombing.hashCode()
        result = 31 * result + index
        result = 31 * result + (realAvatar?.hashCode() ?: 0)
        result = 31 * result + (comboLuckyGift?.hashCode() ?: 0)
        result = 31 * result + isSendAllMic.hashCode()
        result = 31 * result + isMicRoom.hashCode()
        result = 31 * result + (roomType?.hashCode() ?: 0)
        result = 31 * result + (targetUserList?.hashCode() ?: 0)
        result = 31 * result + luckyGiftType
        result = 31 * result + (luckyGiftWonList?.hashCode() ?: 0)
        result = 31 * result + (superLuckyGiftList?.hashCode() ?: 0)
        result = 31 * result + giftAmount
        result = 31 * result + isWinSuperLucky.hashCode()
        return result
    }
}
