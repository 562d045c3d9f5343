/*
 * Sends a gift to one or more targets as a suspend block, then records the outcome and passes it
 * on to observers. It stores the params on the view model, logs them, builds a shared report
 * prefix and a request id, calls gift/batch_give and folds the reply into an ApiResult. On success
 * it updates the coin balance and shrinks the bag count for bag gifts. It then copies request
 * fields onto the GiftResultInfo, adds up lucky gift wins per combo and target in the view model's
 * map, posts chat messages for lucky and super lucky wins, publishes giftResult, reports and plays
 * a sound. On a NetException failure it publishes a reduced GiftResultInfo and reports the error
 * code.
 */
package lat

import app.user3.UserManager
import app.api3.UserApi
import app.net9.ApiServiceFactory
import app.net9.ResultUtils
import buildutil.BuilderAppends
import cipher.StringDecoder
import com.jalsazo.lib.frame.network.model.NetException
import app.config13.Logger2 as Logger
import app.config13.SoundPlayer
import app.bus.EventBus
import kotlinx.coroutines.CoroutineScope
import logutil.LogBuilders
import app.chat.attach.GiftAttachment as LuckyGiftMessage
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift
import live.party.ParamTag as MessageEvent
import app.net9.ApiResult
import result.CallResult
import textutil.StringBuilders
import app.event4.InUpdateEvent

/**
 * Holds the params and the view model it writes back to; invoke reads every request field from
 * params.
 */
class GiftSendCoroutine(
    val params: GiftSendViewModel.GiftParams,
    val viewModel: GiftSendViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val giftInfo = params.giftInfo
        val scene = params.scene
        val targetUids = params.targetUids
        val giftType = params.giftType
        val type = params.type
        val comboId = params.comboId
        val singleComboAmount = params.singleComboAmount
        val liveId = params.liveId
        val giftFrom = params.giftFrom
        // Stored on the view model before the request is made, so it reflects this send even when
        // the call fails.
        viewModel.sendParams = params

        val tag = StringDecoder.decode("ftViewModelGi")
        val builder = StringBuilder()
        StringBuilders.appendFields("ndMultiplePeopleGift: channelId=se", builder, giftType, "iveId= l", liveId)
        builder.append(StringDecoder.decode("ount= c"))
        builder.append(params.count)
        builder.append(StringDecoder.decode("cene= s"))
        builder.append(scene)
        builder.append(StringDecoder.decode("iftId= g"))
        builder.append(giftInfo.giftId)
        builder.append(StringDecoder.decode("argetUids= t"))
        builder.append(targetUids)
        builder.append(StringDecoder.decode("urComboId= c"))
        LogBuilders.appendValueAndLabel(builder, comboId, "urComboCount= c")
        val comboCount = params.comboCount
        BuilderAppends.appendIntsAndLabels(builder, comboCount, "ingleComboAmount= s", singleComboAmount, "iftFrom= g")
        LogBuilders.appendValueAndLabel(builder, giftFrom, "electGiftPosition= s")
        val selectGiftPosition = params.selectGiftPosition
        Logger.info(tag, builder.append(selectGiftPosition).toString())

        // The shared static is overwritten by a later send, so the reports below take this send's
        // own copy. The same value goes into both the success report and the failure report,
        // which lets the two be matched.
        val prefix = UserManager.getUid() + "_" + targetUids + "_" + System.currentTimeMillis()
        GiftSendViewModel.prefix = prefix
        val giftId = giftInfo.giftId
        // The request id is the uid and the current milliseconds joined by an underscore, without
        // the targets; it goes to batchGiveGift as its own argument.
        val requestId = UserManager.getUid() + "_" + System.currentTimeMillis()
        val ownerUid = params.ownerUid
        // A null ownerUid or gameId is replaced by a decoded default so the API call gets a
        // non-null argument; the raw gameId is kept for the reports below, which apply their own
        // default.
        val ownerUidParam = ownerUid ?: StringDecoder.decode("")
        val gameId = params.gameId
        val gameIdParam = gameId ?: StringDecoder.decode("")
        // The API takes the bell flag as an int: 1 only when scene is exactly "summon_bell", and 0
        // for any other scene, including null.
        val summonBell = if (scene == "summon_bell") 1 else 0
        val targetUser = params.targetUser
        val sendGiftFrom = params.sendGiftFrom
        val sendGiftType = params.sendGiftType
        val roomType = params.roomType
        val modeType = params.modeType
        val peopleNumber = params.peopleNumber
        val typeVersion = params.typeVersion
        val sourceType = params.sourceType

        // gift/batch_give answers a CallResult envelope; it is read as Success (status 1) or
        // Failure (NetException of the status and message, or the error the call threw).
        val result: ApiResult<GiftResultInfo> = try {
            // comboSendType is sent by its enum constant name, and targetUids goes out as a single
            // argument.
            val response: CallResult<GiftResultInfo> = ApiServiceFactory.create2(UserApi::class.java, true, true).batchGiveGift(
                targetUids, giftId, singleComboAmount, scene, giftType, requestId, type, liveId,
                ownerUidParam, gameIdParam, comboId, giftFrom, params.comboSendType.name, summonBell
            )
            if (response.isSuccess) ApiResult.Success(response.data)
            else ApiResult.Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Exception) {
            // Any exception thrown by create2 or by the call lands here, so the code after the try
            // always gets an ApiResult and never sees a throw.
            ApiResult.Failure(e)
        }
        // Called for both outcomes, before either branch below runs.
        ResultUtils.reportError(result)

        if (result is ApiResult.Success<*>) {
            // Success holds a generic payload, so it is cast back to the GiftResultInfo that the
            // typed call produced.
            val resultInfo = result.data as GiftResultInfo
            val displayCoins = resultInfo.displayCoins
            // The new balance is stored on UserManager first and then broadcast in an
            // InUpdateEvent, so subscribers that read UserManager see the same value.
            UserManager.setDisplayCoins(displayCoins)
            EventBus.post(InUpdateEvent(displayCoins))
            if (giftFrom == "bag") {
                // Each target receives the combo amount, so the bag shrinks by amount * targets.
                val max = Math.max(giftInfo.count - singleComboAmount * peopleNumber, 0)
                giftInfo.giftBagCount = max
                resultInfo.giftBagCount = max
            }
            // Request fields are copied onto the result so observers of giftResult get the send's
            // context without needing the params.
            resultInfo.giftInfo = giftInfo
            // A null type becomes an empty string, as in the failure result below.
            resultInfo.type = type ?: ""
            resultInfo.sendResult = StringDecoder.decode("ccesssu")
            resultInfo.sendGiftFrom = sendGiftFrom
            resultInfo.comboId = comboId
            resultInfo.comboCount = comboCount
            resultInfo.singleComboAmount = singleComboAmount
            resultInfo.sendGiftType = sendGiftType ?: StringDecoder.decode("nglesi")
            resultInfo.specie = resultInfo.getOwnerSpecie()
            resultInfo.specieType = resultInfo.getOwnerSpecieType()
            resultInfo.targetUser = targetUser
            resultInfo.giftFrom = giftFrom
            resultInfo.liveId = liveId
            resultInfo.selectGiftPosition = selectGiftPosition

            if (!resultInfo.luckyGiftDetail.isNullOrEmpty()) {
                val items = resultInfo.luckyGiftDetail
                if (items != null) {
                    for (item in items) {
                        // Only items with a won type above zero count; items with type 0 or below
                        // are skipped without a log.
                        if (item.luckyGiftWonType > 0) {
                            Logger.debug(
                                StringDecoder.decode("ndleLuckyGiftDataha"),
                                StringDecoder.decode("rComboId=cu") + comboId + StringDecoder.decode("uckyGiftWonMul= l")
                                    + item.luckyGiftWonMul + StringDecoder.decode("uckyGiftWonMulShow= l")
                                    + item.luckyGiftWonMulShow + StringDecoder.decode("isplayLuckyGiftWonCoins= d")
                                    + item.displayLuckyGiftWonCoins
                            )
                            // Lucky gift totals are accumulated per combo and target.
                            val key = comboId + "_" + item.targetUid
                            val comboLuckyGifts = viewModel.comboLuckyGifts
                            // An existing entry for this combo and target is reused so wins add up
                            // across combo presses; a missing one starts fresh, with an empty
                            // string for a null target uid.
                            val gift = comboLuckyGifts[key] ?: ComboLuckyGift(item.targetUid ?: "", comboId)
                            Logger.debug(
                                StringDecoder.decode("ftViewModelGi"),
                                StringDecoder.decode("tComboLuckyGift before curComboId=se") + comboId
                                    + StringDecoder.decode("omboLuckyGift= c") + gift
                            )
                            // Type 1 is a small win and only adds to the totals. Any type above 1
                            // is a big win: the big fields are overwritten and the totals still
                            // grow. Example: a 2x big win followed by a 5x big win leaves
                            // bigLuckyGiftWonMul at 5 and totalLuckyGiftWonMul at 7.
                            if (item.luckyGiftWonType == 1) {
                                gift.isSmallReward = true
                                gift.totalLuckyGiftWonMul += item.luckyGiftWonMul
                                gift.totalLuckyGiftWonMulShow += item.luckyGiftWonMulShow
                                gift.totalLuckyGiftWonCoins += item.displayLuckyGiftWonCoins
                            } else if (item.luckyGiftWonType > 1) {
                                gift.isBigReward = true
                                gift.bigLuckyGiftWonMul = item.luckyGiftWonMul
                                gift.bigLuckyGiftWonMulShow = item.luckyGiftWonMulShow
                                gift.bigLuckyGiftWonCoins = item.displayLuckyGiftWonCoins
                                gift.totalLuckyGiftWonMul += item.luckyGiftWonMul
                                gift.totalLuckyGiftWonMulShow += item.luckyGiftWonMulShow
                                gift.totalLuckyGiftWonCoins += item.displayLuckyGiftWonCoins
                            }
                            Logger.debug(
                                StringDecoder.decode("ftViewModelGi"),
                                StringDecoder.decode("tComboLuckyGift ofter curComboId=se") + comboId
                                    + StringDecoder.decode("omboLuckyGift= c") + gift
                            )
                            // Written back so a newly created entry is kept for the next send in
                            // the same combo; with several winning targets,
                            // resultInfo.comboLuckyGift ends up holding the last one processed.
                            comboLuckyGifts[key] = gift
                            resultInfo.comboLuckyGift = gift
                        }
                    }
                }
                // The chat message uses the response's overall totals, not the per-target sums,
                // and is sent only when both the coins and the shown multiplier are above zero;
                // the big-win flag is true only for message type 2.
                if (resultInfo.totalDisplayLuckyGiftWonCoins > 0 && resultInfo.totalLuckyGiftWonMulShow > 0) {
                    val luckyGiftMessage = LuckyGiftMessage()
                    luckyGiftMessage.setGiftData(
                        UserManager.getUid(),
                        UserManager.getUserProperties()?.nickName ?: "",
                        resultInfo.totalLuckyGiftWonMul,
                        resultInfo.realTotalLuckyGiftWonMulShow,
                        resultInfo.totalDisplayLuckyGiftWonCoins,
                        giftInfo.iconUrl,
                        resultInfo.totalLuckyGiftWonMsgType == 2,
                        comboId,
                        UserManager.getLevel(),
                        UserManager.getUserProperties()?.utype ?: ""
                    )
                    Logger.debug(
                        StringDecoder.decode("ndLuckyGiftMsgse"),
                        StringDecoder.decode("rComboId=cu") + comboId + StringDecoder.decode("otalLuckyGiftWonMul= t")
                            + resultInfo.totalLuckyGiftWonMul + StringDecoder.decode("otalLuckyGiftWonMulShow= t")
                            + resultInfo.realTotalLuckyGiftWonMulShow + StringDecoder.decode("totalDisplayLuckyGiftWonCoins=  ")
                            + resultInfo.totalDisplayLuckyGiftWonCoins
                    )
                    // The super lucky message below is posted under the same event code.
                    EventBus.post(MessageEvent(4128, luckyGiftMessage))
                }
            }

            val superTag = StringDecoder.decode("ftViewModelGi")
            val sizeBuilder = StringBuilder().append(StringDecoder.decode("ndleSuperLuckyGiftData size ha"))
            val superLuckyGiftList = resultInfo.superLuckyGiftList
            // Logs null as the size when the list is absent.
            Logger.debug(superTag, sizeBuilder.append(superLuckyGiftList?.size).toString())
            if (!resultInfo.superLuckyGiftList.isNullOrEmpty()) {
                val totalWonMulDisplay = resultInfo.superLuckyGiftTotalWonMulDisplay
                val totalWonCoins = resultInfo.superLuckyGiftTotalWonCoins
                val wonMsgType = resultInfo.superLuckyGiftWonMsgType
                val isBigWin = wonMsgType == 2
                Logger.debug(
                    StringDecoder.decode("ftViewModelGi"),
                    StringDecoder.decode("ndSuperLuckyGiftMsg m se") + totalWonMulDisplay + StringDecoder.decode("c , ")
                        + totalWonCoins + StringDecoder.decode("t , ") + wonMsgType
                )
                // Needs coins above zero and a display multiplier that is not at or below zero.
                // The int multiplier is the float truncated, so 2.7 becomes 2, while the float
                // itself goes in as the shown value.
                if (totalWonCoins > 0 && !(totalWonMulDisplay <= 0.0f)) {
                    val luckyGiftMessage = LuckyGiftMessage()
                    luckyGiftMessage.setGiftData(
                        UserManager.getUid(),
                        UserManager.getUserProperties()?.nickName ?: StringDecoder.decode(""),
                        totalWonMulDisplay.toInt(),
                        totalWonMulDisplay,
                        totalWonCoins,
                        giftInfo.iconUrl,
                        isBigWin,
                        comboId,
                        UserManager.getLevel(),
                        UserManager.getUserProperties()?.utype ?: ""
                    )
                    EventBus.post(MessageEvent(4128, luckyGiftMessage))
                }
            }

            // The result is published before the report is sent and the sound is played.
            viewModel.giftResult.setValue(resultInfo)
            // The fourth and sixth arguments are fixed decoded values here; the failure report
            // passes a value that depends on the error code, and the code itself, in those
            // positions. A null roomType or gameId falls back to decoded defaults.
            GiftSendViewModel.reportGiftSend(
                giftInfo.giftId, scene, targetUids, StringDecoder.decode("1"), giftInfo.displayCoins.toString(),
                StringDecoder.decode("1"), null, giftType, prefix, sendGiftFrom, type,
                singleComboAmount, peopleNumber, roomType ?: StringDecoder.decode("2"), typeVersion, sourceType,
                liveId, gameId ?: StringDecoder.decode(""), giftFrom, modeType
            )
            // The sound plays only in a gift scene (live, game, party) and when the URL is non-blank.
            if (params.isGiftScene) {
                // params.giftInfo is the same object as giftInfo above, so its bag count may
                // already have been updated.
                val soundUrl = params.giftInfo.soundUrl
                if (!soundUrl.isNullOrBlank()) {
                    SoundPlayer.playGiftSound(soundUrl)
                }
            }
        }

        // Checked separately rather than with else; Success and Failure are distinct types, so at
        // most one branch runs.
        if (result is ApiResult.Failure) {
            val error = result.exception
            // Only NetException failures reach the UI and the report, including those built from a
            // failed status above; a caught exception of any other type ends after reportError.
            if (error is NetException) {
                Logger.error(
                    StringDecoder.decode("ftViewModelGi"),
                    StringDecoder.decode("de=co") + error.code + StringDecoder.decode("essage=,m") + error.message
                )
                val errorCode = error.code
                val sendResult = StringDecoder.decode("ilfa")
                // The failure result carries only the gift, type, source fields, position and
                // error code; its other fields keep their constructor defaults.
                viewModel.giftResult.setValue(
                    GiftResultInfo(
                        giftInfo = giftInfo,
                        type = type ?: "",
                        sendResult = sendResult,
                        sendGiftFrom = sendGiftFrom,
                        giftFrom = giftFrom,
                        selectGiftPosition = selectGiftPosition,
                        errorCode = errorCode
                    )
                )
                GiftSendViewModel.reportGiftSend(
                    giftInfo.giftId, scene, targetUids,
                    if (error.code == "4033") StringDecoder.decode("2") else StringDecoder.decode("1"),
                    giftInfo.displayCoins.toString(), error.code, error.message, giftType, prefix,
                    sendGiftFrom, type, singleComboAmount, peopleNumber, roomType ?: StringDecoder.decode("2"),
                    typeVersion, sourceType, liveId, gameId ?: StringDecoder.decode(""), giftFrom, modeType
                )
            }
        }
    }
}
