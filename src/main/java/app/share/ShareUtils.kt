/*
 * Groups four unrelated static helpers: analytics reporting, lookup of a cached file named by the
 * MD5 of its source string, Compose pointer up/down checks, and parsing a JSON notification body
 * into a typed command. reportSuccess gets its request from buildEventRequest, which takes a
 * ReportParams from the SingleResourceFactory registered in ServiceLocator and fills the common
 * fields; reportSuccess then adds its own fields and sends it. getCacheFile uses md5Hex both for
 * the file name and for the key it reads from StatusStore, so changing the hashing changes where
 * cached files are looked for. parseNotification reads an integer command id from the JSON object
 * and passes the whole object to GsonUtils2 with the class chosen for that id. The only stored
 * state is the nullable logger field.
 */
package app.share

import app.flags.StringAppender

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import app.analytics2.ReportParams

import callbacks.LogCallback

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import app.config13.Logger2

import diagnostics.LogHelper

import app.msg.CallNotification
import app.msg.CampaignDialogCmd
import app.msg.ChorRankBonusCmd
import app.msg.ExtraBonusCmd
import app.msg.FreeCardCmd
import app.msg.GameFloatCmd
import app.msg.GameWinShareGiftCmd
import app.msg.IntimacyLevelUpCmd
import app.msg.IntimacyUpdateCmd
import app.msg.LuckyGiftFloatCmd
import app.msg.MemberLevelUpdateCmd
import notifycmd.CmdType as NotificationType
import app.msg.PersonalFrameCmd
import app.msg.PushButtonRefreshCmd
import app.msg.RechargeActCmd
import app.msg.RankRefreshCmd
import app.msg.RedDotCmd
import app.msg.ShowLiveTabCmd
import app.msg.TaskRefreshCmd
import app.msg.TextCmd

import app.pk.PkApplyCmd
import app.pk.PkMatchResultCmd
import app.pk.PkScoreChangeCmd
import app.pk.PkRankListCmd
import app.pk.AnchorStatusCmd
import app.pk.PkEndCmd

import app.welraren.WelraRenWinningCmd
import app.welraren.WelraRenJoinedCmd

import app.charmap.ResourceFactory
import app.charmap.SingleResourceFactory

import com.jalsazo.lib.ralratia.ServiceLocator

import decoding.StringDecoder

import app.download5.getSaveDir
import app.download5.StatusStore

import text.StringUtils

import app.analytics4.EventLogger

import json.gson.GsonUtils2

import jalsazo.camvideo.live.msg.nimsdk.clientcmd.CallWaitCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AccountBlockCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorLiveEndCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorMoneyCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorOnlineCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorPunishCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorRewardCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorTipCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AuditPassCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.BeAnchorCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CoinUpdateCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CustomDialogCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.FixedDurationCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.FollowedCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.InviteLiveRoomCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutRoomCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutThemeEvbeRoCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LastMinuteGuidePayCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LevelUpdateCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LiveHighlightsCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.OnlineCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.OnlineSignalCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RefreshGameRecoCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RefreshSearchEntranceCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RejectCallEnableGuideCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.SystemCallCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.TraderCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.WantGiftCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.user.CallEndToLiveRoomCmd

object ShareUtils {
    @JvmField
    public var logger: LogCallback? = null

    /**
     * buildEventRequest supplies the request and its common fields. It receives the decoded
     * success action in its scene position, then this method's scene, moduleName, url, type and
     * typeId in its remaining positions, in that order. The other arguments are added under
     * decoded keys before send(). duration and fileSize are written as given, even when negative,
     * while videoDuration and speedTest are checked first.
     */
    @JvmStatic
    public fun reportSuccess(
        scene: String?, moduleName: String?, duration: Long, videoDuration: Long,
        speedTest: Long, fileSize: Int, url: String?, type: String?, typeId: String?, background: String?
    ) {
        val successAction: String = StringDecoder.decode("ccesssu")
        // buildEventRequest declares ResourceFactory but returns the ReportParams it created, so
        // this cast recovers that same object along with its put and send.
        val requestBuilder: ReportParams =
            buildEventRequest(successAction, scene, moduleName, url, type, typeId) as ReportParams
        val durationKey: String = StringDecoder.decode("d_sizevi")
        requestBuilder.put(durationKey, duration.toString())
        val videoDurationKey: String = StringDecoder.decode("tal_numto")
        val videoDurationValue: String
        // Zero counts as a real value: videoDuration 0 is sent as "0", while -5 is replaced by the
        // decoded fallback string.
        if (videoDuration >= 0L) {
            videoDurationValue = videoDuration.toString()
        } else {
            videoDurationValue = StringDecoder.decode("-1")
        }
        requestBuilder.put(videoDurationKey, videoDurationValue)
        val speedTestKey: String = StringDecoder.decode("ve_numsa")
        val speedTestValue: String
        // Same rule as videoDuration: speedTest 1200 is sent as "1200", and any negative value
        // becomes the decoded fallback.
        if (speedTest >= 0L) {
            speedTestValue = speedTest.toString()
        } else {
            speedTestValue = StringDecoder.decode("-1")
        }
        requestBuilder.put(speedTestKey, speedTestValue)
        requestBuilder.put(StringDecoder.decode("save_numun"), fileSize.toString())
        // background may be null and goes to put unchanged, like the nullable arguments written in
        // buildEventRequest.
        requestBuilder.put(StringDecoder.decode("me_typemi"), background)
        // Nothing is sent until release() is called, so every create must come before it.
        requestBuilder.send()
    }

    /**
     * Builds a report request from the ServiceLocator factory and fills the common fields, but
     * does not send it; the caller adds fields and calls release().
     */
    @JvmStatic
    public fun buildEventRequest(
        scene: String?, moduleName: String?, url: String?,
        eventType: String?, methodName: String?, typeId: String?
    ): ResourceFactory {
        // The cast on the ServiceLocator lookup throws if the lookup yields null or an object of
        // another type, so a SingleResourceFactory must be registered before any report is built.
        val eventName: String = StringDecoder.decode("wnload_datado")
        val rpcRequest: ReportParams =
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(
                eventName
            )
        // Field order differs from parameter order: methodName and typeId are put before
        // eventType, which is written last. Each value, null included, goes under its own decoded
        // key.
        rpcRequest.put(StringDecoder.decode("tion_typeac"), scene)
        rpcRequest.put(StringDecoder.decode("em_idit"), moduleName)
        rpcRequest.put(StringDecoder.decode("em_srcit"), url)
        rpcRequest.put(StringDecoder.decode("fererre"), methodName)
        rpcRequest.put(StringDecoder.decode("em_typeit"), typeId)
        rpcRequest.put(StringDecoder.decode("omfr"), eventType)
        return rpcRequest
    }

    /**
     * The path is built from the save directory for the extension, the MD5 hex of the whole str, a
     * dot and the extension. A File is returned only when StatusStore holds 2 under that hash.
     * Otherwise, and for null or blank input, the result is null.
     */
    @JvmStatic
    public fun getCacheFile(str: String?): File? {
        var file: File? = null
        if (str != null && !StringUtils.isBlank(str)) {
            val hash: String = md5Hex(str)
            // Only the part before '?' feeds the extension, while md5Hex above hashed the full
            // string, query included. Two inputs that differ only after '?' therefore get the same
            // extension but different file names.
            val pathPart: String = StringUtils.substringBefore(str, "?")
            val extension: String = StringUtils.substringAfterLast(pathPart, ".", pathPart)
            val stringBuilder: StringBuilder = StringBuilder()
            // The extension chooses the directory through getSaveDir and is also appended after
            // the hash, so both depend on this one value.
            stringBuilder.append(extension.getSaveDir())
            stringBuilder.append(hash)
            stringBuilder.append(".")
            stringBuilder.append(extension)
            val filePath: String = stringBuilder.toString()
            // The stored int is read under the same hash that names the file. A File object is
            // created only when the value equals 2, and whether the file exists on disk is not
            // checked here.
            if (StatusStore.INSTANCE.readStoredInt(hash) == 2) {
                file = File(filePath)
            }
        }
        return file
    }

    /**
     * Lowercase hex MD5 of str encoded as UTF-8. The result is always 32
     * characters, because each of the 16 digest bytes gives two hex digits. If MD5 is unavailable
     * it returns "" rather than null.
     */
    @JvmStatic
    public fun md5Hex(str: String): String {
        // Fixing UTF-8 makes the same string hash the same way whatever the platform default
        // charset is.
        val bytes: ByteArray = str.toByteArray(Charsets.UTF_8)
        var digestHex: String?
        try {
            // getInstance throws NoSuchAlgorithmException when no provider offers the algorithm;
            // that is the only exception caught below.
            val instance: MessageDigest = MessageDigest.getInstance("MD" + "5")
            instance.update(bytes)
            val digest: ByteArray = instance.digest()
            val sb: StringBuilder = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps the signed byte to 0..255. Byte -1 becomes 255 and prints
                // "ff", where toString(16) alone would print "-1".
                val hexString: String = (b.toInt() and 0xFF).toString(16)
                // Values below 16 give a single hex digit, so 0x0A prints "a" and is padded to
                // "0a". Without this padding the output would be shorter and ambiguous.
                if (hexString.length == 1) {
                    sb.append('0')
                }
                sb.append(hexString)
            }
            digestHex = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            digestHex = null
        }
        return if (digestHex != null) digestHex else ""
    }

    /**
     * True only when the pointer was up before this change and is down now (consumption ignored).
     */
    @JvmStatic
    public fun isDownChange(holder: PointerInputChange): Boolean {
        return holder.changedToDownIgnoreConsumed()
    }

    /** True only when the pointer was down before this change and is up now (consumption ignored). */
    @JvmStatic
    public fun isUpChange(holder: PointerInputChange): Boolean {
        return holder.changedToUpIgnoreConsumed()
    }

    /**
     * Logs the raw body, parses it, reads an integer command id and deserializes the whole object
     * with the class mapped to that id. Returns null for unparsable bodies, non-objects, a missing
     * id or an id that cannot be read as an int. An id with no mapping still produces a plain
     * NotificationCmd.
     */
    @JvmStatic
    fun parseNotification(body: String): NotificationCmd? {
        // The log tag is assembled at run time by moving the literal's last two characters to its
        // front. Both catch blocks repeat the same construction, so all three log calls share one
        // tag.
        val tagTail = "stomNotificationParserCu".substring(0, 22)
        val tag = "stomNotificationParserCu".substring(22, 24) + tagTail
        val messageBuilder = StringBuilder()
        StringAppender.appendSwapped("on:js", 3, 5, "on:js".substring(0, 3), messageBuilder)
        // The body is logged before parsing, so malformed input is still recorded.
        LogHelper.appendAndLog(messageBuilder, body, tag)
        var jsonElement: JsonElement?
        try {
            // Malformed JSON throws here. The catch block logs it, reports an analytics event and
            // leaves jsonElement null, which makes the method return null.
            jsonElement = JsonParser.parseString(body)
        } catch (e: Exception) {
            val errorTagTail = "stomNotificationParserCu".substring(0, 22)
            val errorTag = "stomNotificationParserCu".substring(22, 24) + errorTagTail
            val errorBuilder = StringBuilder()
            StringAppender.appendSwapped(
                "stomNotificationParser1 error:Cu", 30, 32,
                "stomNotificationParser1 error:Cu".substring(0, 30), errorBuilder
            )
            Logger2.logDebug(errorTag, errorBuilder.append(e).toString())
            val eventTail = "nore_msgig".substring(0, 8)
            val eventName = "nore_msgig".substring(8, 10) + eventTail
            // Besides the debug log, one analytics event is sent; its single parameter holds a
            // fixed prefix followed by the exception's toString().
            val eventLogger = EventLogger(eventName)
            val paramTail = "asonre".substring(0, 4)
            val paramKey = "asonre".substring(4, 6) + paramTail
            val paramBuilder = StringBuilder()
            StringAppender.appendSwapped("rse_error:pa", 10, 12, "rse_error:pa".substring(0, 10), paramBuilder)
            eventLogger.putParam(paramKey, paramBuilder.append(e).toString())
            EventLogger.send(eventLogger, false, 3)
            jsonElement = null
        }

        // Anything that is not a JSON object (empty body, arrays, primitives) is ignored
        if (jsonElement == null || !jsonElement.isJsonObject) {
            return null
        }
        val jsonObjectForCmdId: JsonObject = jsonElement.asJsonObject ?: return null

        var cmdId: Int?
        try {
            val keyTail = "d_idcm".substring(0, 4)
            // The id key is built by the same rotation as the tag. A missing key gives a null id,
            // so the method returns null instead of reaching the else branch.
            val cmdIdJsonElement: JsonElement? = jsonObjectForCmdId.get("d_idcm".substring(4, 6) + keyTail)
            if (cmdIdJsonElement != null) {
                // asInt throws for values that are not numeric, such as a non-numeric string, an
                // object or JSON null, and the catch turns each of these into a null id. A numeric
                // string like "12" converts to 12.
                cmdId = cmdIdJsonElement.asInt
            } else {
                cmdId = null
            }
        } catch (e: Exception) {
            val errorTagTail = "stomNotificationParserCu".substring(0, 22)
            val errorTag = "stomNotificationParserCu".substring(22, 24) + errorTagTail
            val errorBuilder = StringBuilder()
            StringAppender.appendSwapped(
                "stomNotificationParser error:Cu", 29, 31,
                "stomNotificationParser error:Cu".substring(0, 29), errorBuilder
            )
            Logger2.logDebug(errorTag, errorBuilder.append(e).toString())
            cmdId = null
        }
        if (cmdId == null) {
            return null
        }
        val intValue: Int = cmdId

        // Branches are tried in order, and the first whose NotificationType value equals the id
        // wins. Each match deserializes the whole object, command id included, into the listed
        // class through GsonUtils2.
        return when (intValue) {
            NotificationType.LiveHighLights.type -> GsonUtils2.fromJsonObject(
                jsonObjectForCmdId,
                LiveHighlightsCmd::class.java
            )
            NotificationType.ServerCall.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, ServerCallCmd::class.java)
            NotificationType.SpFollowOnline.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorOnlineCmd::class.java)
            // The follow-online and follow-offline ids both produce OnlineCmd, so the class alone
            // does not tell them apart.
            NotificationType.FollowAnchorOnline.type, NotificationType.FollowAnchorOffline.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, OnlineCmd::class.java)
            NotificationType.AnchorGetMoney.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorMoneyCmd::class.java)
            NotificationType.FixedCallDuration.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, FixedDurationCmd::class.java)
            NotificationType.FreeCallNotification.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CallNotification::class.java)
            NotificationType.CustomizeDialog.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CustomDialogCmd::class.java)
            NotificationType.Followed.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, FollowedCmd::class.java)
            NotificationType.BeAnchor.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, BeAnchorCmd::class.java)
            NotificationType.CallWaiting.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, CallWaitCmd::class.java)
            NotificationType.AccountBlock.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, AccountBlockCmd::class.java)
            NotificationType.CallBack.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, CallBackCmd::class.java)
            NotificationType.AnchorTip.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorTipCmd::class.java)
            NotificationType.AnchorPunishment.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorPunishCmd::class.java)
            NotificationType.AnchorLiveEnd.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorLiveEndCmd::class.java)
            NotificationType.KickOutRoom.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, KickOutRoomCmd::class.java)
            NotificationType.KickOutThemeEvbeRo.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, KickOutThemeEvbeRoCmd::class.java)
            // LevelUpdateCmd is also produced for UserLevelUpdate below, so its class does not
            // show which of the two ids it came from.
            NotificationType.AnchorLevelUpdate.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, LevelUpdateCmd::class.java)
            NotificationType.AnchorExtraBonus.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, ExtraBonusCmd::class.java)
            NotificationType.AnchorReward.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorRewardCmd::class.java)
            NotificationType.PaySuccess.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, PaySuccessCmd::class.java)
            NotificationType.AuditPass.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, AuditPassCmd::class.java)
            NotificationType.WantGift.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, WantGiftCmd::class.java)
            NotificationType.CallLastMinuteGuidePay.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, LastMinuteGuidePayCmd::class.java)
            NotificationType.RefreshRank.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, RankRefreshCmd::class.java)
            NotificationType.LuckyGiftFloat.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, LuckyGiftFloatCmd::class.java)
            NotificationType.ShowNewVersionDialog.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, TextCmd::class.java)
            NotificationType.RewardFreeCard.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, FreeCardCmd::class.java)
            NotificationType.RefreshLiveTab.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, ShowLiveTabCmd::class.java)
            NotificationType.FruitPartyFloat.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, GameFloatCmd::class.java)
            NotificationType.AnchorRankBonus.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, ChorRankBonusCmd::class.java)
            NotificationType.AnchorPKApply.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, PkApplyCmd::class.java)
            NotificationType.AnchorPKMatchResult.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, PkMatchResultCmd::class.java)
            NotificationType.PKRoomScoreChange.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, PkScoreChangeCmd::class.java)
            NotificationType.PKRoomChangeContributionList.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, PkRankListCmd::class.java)
            NotificationType.RoomAnchorStatusChange.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, AnchorStatusCmd::class.java)
            NotificationType.PKRoomEnd.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, PkEndCmd::class.java)
            NotificationType.UserLevelUpdate.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, LevelUpdateCmd::class.java)
            NotificationType.RejectCallEnableGuide.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, RejectCallEnableGuideCmd::class.java)
            NotificationType.RefreshGameListRecommend.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, RefreshGameRecoCmd::class.java)
            NotificationType.RefreshSearchEntrance.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, RefreshSearchEntranceCmd::class.java)
            NotificationType.RedDot.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, RedDotCmd::class.java)
            NotificationType.PersonalFrame.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, PersonalFrameCmd::class.java)
            NotificationType.FansLevelUpdate.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, MemberLevelUpdateCmd::class.java)
            NotificationType.GameWinShareGift.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, GameWinShareGiftCmd::class.java)
            NotificationType.TraderNotify.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, TraderCmd::class.java)
            NotificationType.SuperWinWinning.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, WelraRenWinningCmd::class.java)
            NotificationType.SuperWinJoined.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, WelraRenJoinedCmd::class.java)
            NotificationType.CoinUpdate.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, CoinUpdateCmd::class.java)
            // GameCampaignReward and the next id, RoomAnchorTaskUpdate, both map to
            // CampaignDialogCmd.
            NotificationType.GameCampaignReward.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CampaignDialogCmd::class.java)
            NotificationType.RoomAnchorTaskUpdate.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CampaignDialogCmd::class.java)
            NotificationType.PayActUpdate.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, RechargeActCmd::class.java)
            NotificationType.CommonCampaignReward.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CommonCampaignDialogCmd::class.java)
            NotificationType.CallEndToLiveRoom.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CallEndToLiveRoomCmd::class.java)
            NotificationType.IntimacyUpdate.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, IntimacyUpdateCmd::class.java)
            NotificationType.IntimacyLevelUp.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, IntimacyLevelUpCmd::class.java)
            NotificationType.InviteLiveRoom.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, InviteLiveRoomCmd::class.java)
            // This is the second id that yields CommonCampaignDialogCmd, along with
            // CommonCampaignReward above.
            NotificationType.CommonCampaignReward2.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, CommonCampaignDialogCmd::class.java)
            NotificationType.EarnTaskRefresh.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, TaskRefreshCmd::class.java)
            NotificationType.PBNotify.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, OnlineSignalCmd::class.java)
            NotificationType.CrushButtonRefresh.type ->
                GsonUtils2.fromJsonObject(jsonObjectForCmdId, PushButtonRefreshCmd::class.java)
            NotificationType.CallOffRefresh.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, CallOffRefreshCmd::class.java)
            NotificationType.SystemCall.type -> GsonUtils2.fromJsonObject(jsonObjectForCmdId, SystemCallCmd::class.java)
            else -> NotificationCmd().apply {
                setCmdId(intValue)
            }
        } as NotificationCmd?
    }
}
